// Stand-in for the measurement SDK's component base: thread checks pass, initialize counts in the coordinator.
package measurement;

public class Component {
    public UploadCoordinator coordinator;
    public boolean initialized;

    public Component() {
    }

    public Component(UploadCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    public void initialize() {
        initialized = true;
        coordinator.startedComponents++;
    }

    public void checkOnThread() {
    }

    public void checkInitialized() {
    }
}
