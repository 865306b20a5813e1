// Stand-in for the Mobile Ads SDK's AdLoadCallback (readable form).
package adload;

public class LoadCallback extends com.google.android.gms.ads.AdLoadCallback {
    public void onFailed(adcore.LoadFailure error) {
    }

    public void onLoaded(Object ad) {
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
        onFailed(new adcore.LoadFailure(error.code, error.message));
    }

    @Override
    public void onAdLoaded(Object ad) {
        onLoaded(ad);
    }
}
