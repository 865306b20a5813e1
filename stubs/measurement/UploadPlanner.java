// Stand-in for the measurement SDK's upload planner.
package measurement;

public class UploadPlanner extends Component {
    public UploadPlanner(UploadCoordinator coordinator) {
        super(coordinator);
    }
}
