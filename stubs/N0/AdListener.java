// Stand-in for the Mobile Ads SDK's InterstitialAdLoadCallback (typed form).
package N0;

public class AdListener extends a_2 {
    public void onAdFailedToLoad(L0.AdError error) {
    }

    public void onAdLoaded(interstitial.InterstitialAd ad) {
    }

    @Override
    public void b(L0.k_2 error) {
        onAdFailedToLoad(error);
    }

    @Override
    public void d(Object ad) {
        onAdLoaded((interstitial.InterstitialAd) ad);
    }
}
