// Stand-in for the Mobile Ads SDK's AdLoadCallback.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class AdLoadCallback {
    // How every stand-in load answers: on the main looper, with the ad, or an error for an empty unit id.
    public final void answer(String adUnitId, Object ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Only the id decides; the SDK also fails on no fill.
            if (adUnitId == null || adUnitId.isEmpty()) {
                onAdFailedToLoad(new LoadAdError(1, "Ad unit id is empty"));
            } else {
                onAdLoaded(ad);
            }
        });
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded(Object ad) {
    }
}
