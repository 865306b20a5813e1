// Stand-in for the Mobile Ads SDK's AdLoadCallback (readable form).
package adloading;

public class AdListener extends com.google.android.gms.ads.AdLoadCallback {
    public void onAdFailedToLoad(ads.AdError error) {
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
        onAdFailedToLoad(new ads.AdError(error.code, error.message));
    }
}
