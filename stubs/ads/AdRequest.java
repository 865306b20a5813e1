// Stand-in for the Mobile Ads SDK's AdRequest, built from its builder.
package ads;

import builders.AdRequestBuilder;

public class AdRequest {
    public final AdRequestBuilder builder;

    public AdRequest(AdRequestBuilder builder) {
        this.builder = builder;
    }
}
