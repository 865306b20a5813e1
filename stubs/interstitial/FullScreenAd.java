// Stand-in for the Mobile Ads SDK's InterstitialAd under another name.
package interstitial;

public class FullScreenAd extends Interstitial {
}
