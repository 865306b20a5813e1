// Stand-in for the measurement SDK's service request.
package measurement;

public class ServiceRequest {
}
