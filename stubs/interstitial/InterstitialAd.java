// Stand-in for the Mobile Ads SDK's InterstitialAd: no network; a load answers on the main looper.
package interstitial;

import android.app.Activity;
import android.content.Context;

public class InterstitialAd {
    public String adUnitId;
    public adevents.ShowCallback s;

    // Every callback gets the most derived name, so each of the app's casts holds.
    public static void load(Context context, String adUnitId, L0.f_2 request, N0.a_2 callback) {
        X0.InterstitialAd ad = new X0.InterstitialAd();
        ad.adUnitId = adUnitId;
        callback.answer(adUnitId, ad);
    }

    public static void a(Context context, String adUnitId, L0.f_2 request, N0.a_2 callback) {
        load(context, adUnitId, request, callback);
    }

    public void show(Activity activity) {
        if (s != null) {
            s.onAdShowedFullScreenContent();
            s.onAdDismissedFullScreenContent();
        }
    }

    public void b(Activity activity) {
        show(activity);
    }
}
