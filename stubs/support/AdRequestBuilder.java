// Stand-in for the Mobile Ads SDK's AdRequest.Builder; also androidx InputContentInfoCompat (its impl).
package support;

public class AdRequestBuilder extends z2.c {
    public Object impl;

    public AdRequestBuilder(int kind) {
        super(kind);
    }
}
