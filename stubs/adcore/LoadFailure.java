// Stand-in for the Mobile Ads SDK's LoadAdError.
package adcore;

public class LoadFailure extends com.google.android.gms.ads.AdError {
    public LoadFailure(int code, String message) {
        super(code, message);
    }
}
