// Stand-in for the measurement SDK's utils: answers the values it is given.
package measurement;

public class MeasurementUtils extends Component {
    public int version, eligibility;

    public int serviceVersion() {
        return version;
    }

    public int triggerEligibility() {
        return eligibility;
    }
}
