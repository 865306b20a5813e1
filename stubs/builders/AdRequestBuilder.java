// Stand-in for the Mobile Ads SDK's AdRequest.Builder; also lifecycle's MethodCallsLogger (its calledMethods).
package builders;

import java.util.HashMap;

public class AdRequestBuilder {
    public final HashMap<String, Integer> calledMethods = new HashMap<>();

    public AdRequestBuilder(int kind) {
    }
}
