// Stand-in for the Mobile Ads SDK's AdLoadCallback (readable form).
package adload;

public class LoadCallback extends N0.a_2 {
    public void onFailed(adcore.LoadFailure error) {
    }

    public void onLoaded(Object ad) {
    }

    @Override
    public void b(L0.k_2 error) {
        onFailed(new adcore.LoadFailure(error.code, error.message));
    }

    @Override
    public void d(Object ad) {
        onLoaded(ad);
    }
}
