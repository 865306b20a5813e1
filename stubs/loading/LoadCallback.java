// Stand-in for the Mobile Ads SDK's AdLoadCallback (readable form).
package loading;

public class LoadCallback extends com.google.android.gms.ads.AdLoadCallback {
    public void onAdFailedToLoad(adevents.LoadFailure error) {
    }

    @Override
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
        onAdFailedToLoad(new adevents.LoadFailure(error.code, error.message));
    }
}
