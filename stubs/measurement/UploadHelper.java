// Stand-in for the measurement SDK's upload helper.
package measurement;

public class UploadHelper extends Component {
    public UploadHelper(UploadCoordinator coordinator) {
        super(coordinator);
    }
}
