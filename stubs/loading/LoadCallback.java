// Stand-in for the Mobile Ads SDK's AdLoadCallback (readable form).
package loading;

public class LoadCallback extends N0.a_2 {
    public void onAdFailedToLoad(adevents.LoadFailure error) {
    }

    public void onAdLoaded(Object ad) {
    }

    @Override
    public void b(L0.k_2 error) {
        onAdFailedToLoad(new adevents.LoadFailure(error.code, error.message));
    }

    @Override
    public void d(Object ad) {
        onAdLoaded(ad);
    }
}
