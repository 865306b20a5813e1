// Stand-in for the Mobile Ads SDK's AdRequest.Builder (also reached as InterstitialAd.load).
package z2;

import android.content.Context;

public class c {
    public c(int kind) {
    }

    public static void a(Context context, String adUnitId, L0.f_2 request, N0.a_2 callback) {
        interstitial.InterstitialAd.load(context, adUnitId, request, callback);
    }
}
