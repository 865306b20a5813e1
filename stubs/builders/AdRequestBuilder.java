// Stand-in for the Mobile Ads SDK's AdRequest.Builder.
package builders;

public class AdRequestBuilder {
    public AdRequestBuilder(int kind) {
    }
}
