// Stand-in for the Mobile Ads SDK's AppOpenAd: no network; a load answers on the main looper.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class k6 {
    // Holds the full-screen content callback (s).
    public static class Content {
        public adevents.ShowCallback s;
    }

    public final Content b = new Content();
    public String adUnitId;

    public static void a(Context context, String adUnitId, L0.f_2 request, N0.a_2 callback) {
        k6 ad = new k6();
        ad.adUnitId = adUnitId;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.b(new L0.k_2(1, "Ad unit id is empty"));
            } else {
                callback.d(ad);
            }
        });
    }

    // show
    public void b(Activity activity) {
        if (b.s != null) {
            b.s.onAdShowedFullScreenContent();
            b.s.onAdDismissedFullScreenContent();
        }
    }
}
