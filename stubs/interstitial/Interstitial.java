// Stand-in for the Mobile Ads SDK's InterstitialAd under another name.
package interstitial;

public class Interstitial extends X0.a_2 {
}
