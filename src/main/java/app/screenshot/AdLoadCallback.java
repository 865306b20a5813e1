/*
 * Receives the result of one interstitial ad load and stores it on the given setup40 activity.
 * Index 0 writes pendingInterstitialAd and any other index writes interstitialAd. A failure logs
 * the error and sets that same slot to null, so the activity never keeps an ad from an earlier
 * load in it.
 */
package app.screenshot;

import android.util.Log;

import com.telronia.palestinewallpapers.setup40;

import interstitial.InterstitialAd;

public final class AdLoadCallback extends adload.LoadCallback {
    public final setup40 activity;
    public final int index;

    public AdLoadCallback(setup40 activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onFailed(adcore.LoadFailure adError) {
        switch (index) {
            case 0:
                Log.d("ContentValues", adError.toString());
                activity.pendingInterstitialAd = null;
                break;
            default:
                Log.d("ContentValues", adError.toString());
                activity.interstitialAd = null;
                break;

        }

    }

    @Override
    public final void onLoaded(Object interstitialAd) {
        switch (index) {
            case 0:
                // The loaded object is cast to InterstitialAd, so any other type delivered here
                // throws ClassCastException before the slot is set.
                activity.pendingInterstitialAd = (InterstitialAd) interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                break;
            default:
                activity.interstitialAd = (InterstitialAd) interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                break;

        }
    }
}
