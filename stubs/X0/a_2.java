// Stand-in for the Mobile Ads SDK's InterstitialAd under its short name.
package X0;

public class a_2 extends interstitial.InterstitialAd {
}
