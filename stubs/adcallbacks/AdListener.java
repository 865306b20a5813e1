// Stand-in for the Mobile Ads SDK's AdLoadCallback (readable form).
package adcallbacks;

public class AdListener extends N0.a_2 {
    public void onAdFailedToLoad(aderrors.AdError error) {
    }

    public void onAdLoaded(Object ad) {
    }

    @Override
    public void b(L0.k_2 error) {
        onAdFailedToLoad(new aderrors.AdError(error.code, error.message));
    }

    @Override
    public void d(Object ad) {
        onAdLoaded(ad);
    }
}
