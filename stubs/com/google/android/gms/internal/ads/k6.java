// Stand-in for the Mobile Ads SDK's AppOpenAd: no network; a load answers on the main looper.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

public class k6 {
    // Holds the full-screen content callback (s).
    public static class Content {
        public adevents.ShowCallback s;
    }

    public final Content b = new Content();
    public String adUnitId;

    public static void a(Context context, String adUnitId, ads.AdRequest request, com.google.android.gms.ads.AdLoadCallback callback) {
        k6 ad = new k6();
        ad.adUnitId = adUnitId;
        callback.answer(adUnitId, ad);
    }

    // show
    public void b(Activity activity) {
        if (b.s != null) {
            b.s.onAdShowedFullScreenContent();
            b.s.onAdDismissedFullScreenContent();
        }
    }
}
