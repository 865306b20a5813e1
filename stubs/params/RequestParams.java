// Stand-in for the UMP SDK's ConsentRequestParameters.
package params;

public class RequestParams {
    public RequestParams(int kind) {
    }
}
