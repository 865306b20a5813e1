// Stand-in for the measurement SDK's service client: queues the calls it is given.
package measurement;

import java.util.ArrayList;
import java.util.List;

public class ServiceClient extends Component {
    public boolean bound;
    public MeasurementUtils utils;
    public final List<ServiceCall> queue = new ArrayList<>();

    public boolean hasService() {
        return bound;
    }

    public MeasurementUtils utils() {
        return utils;
    }

    public ServiceRequest createRequest(boolean full) {
        return new ServiceRequest();
    }

    public void enqueue(ServiceCall call) {
        queue.add(call);
    }
}
