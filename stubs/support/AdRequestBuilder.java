// Stand-in for the Mobile Ads SDK's AdRequest.Builder (readable name).
package support;

public class AdRequestBuilder extends builders.AdRequestBuilder {
    public AdRequestBuilder(int kind) {
        super(kind);
    }
}
