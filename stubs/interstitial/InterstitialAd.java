// Stand-in for the Mobile Ads SDK's InterstitialAd: no network; a load answers on the main looper.
package interstitial;

import android.app.Activity;
import android.content.Context;

public class InterstitialAd {
    public String adUnitId;
    public adevents.ShowCallback fullScreenContentCallback;

    public static void load(Context context, String adUnitId, ads.AdRequest request, com.google.android.gms.ads.AdLoadCallback callback) {
        InterstitialAd ad = new InterstitialAd();
        ad.adUnitId = adUnitId;
        callback.answer(adUnitId, ad);
    }

    /**
     * Both fire at once; the SDK dismisses when the user closes it.
     */
    public void show(Activity activity) {
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdShowedFullScreenContent();
            fullScreenContentCallback.onAdDismissedFullScreenContent();
        }
    }
}
