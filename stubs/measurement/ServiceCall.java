// Stand-in for the measurement SDK's queued service call.
package measurement;

public class ServiceCall {
    public final ServiceClient client;
    public final ServiceRequest request;
    public final int kind;

    public ServiceCall(ServiceClient client, ServiceRequest request, int kind) {
        this.client = client;
        this.request = request;
        this.kind = kind;
    }
}
