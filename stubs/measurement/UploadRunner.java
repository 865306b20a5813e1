// Stand-in for the measurement SDK's upload runner.
package measurement;

public class UploadRunner extends Component {
    public UploadRunner(UploadCoordinator coordinator) {
        super(coordinator);
    }
}
