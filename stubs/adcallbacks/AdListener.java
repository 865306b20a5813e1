// Stand-in for the Mobile Ads SDK's AdLoadCallback (readable form).
package adcallbacks;

public class AdListener extends com.google.android.gms.ads.AdLoadCallback {
    public void onAdFailedToLoad(aderrors.AdError error) {
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
        onAdFailedToLoad(new aderrors.AdError(error.code, error.message));
    }
}
