// Stand-in for the measurement SDK's upload state.
package measurement;

public class UploadState extends Component {
    public final StoredTimestamp firstRunTime = new StoredTimestamp();

    public UploadState(UploadCoordinator coordinator) {
        super(coordinator);
    }
}
