// Stand-in for the Mobile Ads SDK's AppOpenAd: no network; a load answers on the main looper.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;

public class AppOpenAd {
    public adevents.ShowCallback fullScreenContentCallback;
    public String adUnitId;

    public static void load(Context context, String adUnitId, ads.AdRequest request, AdLoadCallback callback) {
        AppOpenAd ad = new AppOpenAd();
        ad.adUnitId = adUnitId;
        callback.answer(adUnitId, ad);
    }

    public void setFullScreenContentCallback(adevents.ShowCallback callback) {
        fullScreenContentCallback = callback;
    }

    /**
     * Both callbacks fire at once; the SDK dismisses when the user closes it.
     */
    public void show(Activity activity) {
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdShowedFullScreenContent();
            fullScreenContentCallback.onAdDismissedFullScreenContent();
        }
    }
}
