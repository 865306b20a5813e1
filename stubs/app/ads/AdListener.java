// Stand-in for the Mobile Ads SDK's AdLoadCallback (readable form).
package app.ads;

public class AdListener extends com.google.android.gms.ads.AdLoadCallback {
    public void onAdFailedToLoad(app.ads.error.AdError error) {
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
        onAdFailedToLoad(new app.ads.error.AdError(error.code, error.message));
    }
}
