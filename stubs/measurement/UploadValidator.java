// Stand-in for the measurement SDK's upload validator.
package measurement;

public class UploadValidator extends Component {
    public UploadValidator(UploadCoordinator coordinator, int mode) {
        super(coordinator);
    }
}
