// Stand-in for the Mobile Ads SDK's AdLoadCallback (readable form).
package callbacks;

public class AdListener extends com.google.android.gms.ads.AdLoadCallback {
    public void onAdFailedToLoad(errors.AdError error) {
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
        onAdFailedToLoad(new errors.AdError(error.code, error.message));
    }
}
