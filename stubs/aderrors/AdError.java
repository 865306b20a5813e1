// Stand-in for the Mobile Ads SDK's LoadAdError.
package aderrors;

public class AdError extends com.google.android.gms.ads.AdError {
    public AdError(int code, String message) {
        super(code, message);
    }
}
