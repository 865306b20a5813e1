// Stand-in for the measurement SDK's upload scheduler.
package measurement;

public class UploadScheduler extends Component {
    public UploadScheduler(UploadCoordinator coordinator) {
        super(coordinator);
    }
}
