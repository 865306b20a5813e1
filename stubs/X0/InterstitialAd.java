// Stand-in for the Mobile Ads SDK's InterstitialAd: the loaded object, an instance of every name.
package X0;

public class InterstitialAd extends app.ads.interstitial.InterstitialAd {
}
