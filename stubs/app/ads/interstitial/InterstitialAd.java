// Stand-in for the Mobile Ads SDK's InterstitialAd under another name.
package app.ads.interstitial;

public class InterstitialAd extends interstitial.FullScreenAd {
}
