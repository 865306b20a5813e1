// Stand-in for the Mobile Ads SDK's AdRequest.Builder; also androidx InputContentInfoCompat (its impl).
package support;

public class AdRequestBuilder extends builders.AdRequestBuilder {
    public Object impl;

    public AdRequestBuilder(int kind) {
        super(kind);
    }
}
