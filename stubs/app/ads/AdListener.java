// Stand-in for the Mobile Ads SDK's AdLoadCallback (readable form).
package app.ads;

public class AdListener extends N0.a_2 {
    public void onAdFailedToLoad(app.ads.error.AdError error) {
    }

    public void onAdLoaded(Object ad) {
    }

    @Override
    public void b(L0.k_2 error) {
        onAdFailedToLoad(new app.ads.error.AdError(error.code, error.message));
    }

    @Override
    public void d(Object ad) {
        onAdLoaded(ad);
    }
}
