// Stand-in for the Mobile Ads SDK's AdLoadCallback (readable form).
package callbacks;

public class AdListener extends N0.a_2 {
    public void onAdFailedToLoad(errors.AdError error) {
    }

    public void onAdLoaded(Object ad) {
    }

    @Override
    public void b(L0.k_2 error) {
        onAdFailedToLoad(new errors.AdError(error.code, error.message));
    }

    @Override
    public void d(Object ad) {
        onAdLoaded(ad);
    }
}
