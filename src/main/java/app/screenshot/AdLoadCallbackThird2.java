/*
 * Updates one of two interstitial slots on a setup14 instance when an ad load finishes, chosen by
 * the constructor's mode: 0 writes pendingAd and any other value writes interstitialAd. A success
 * stores the loaded object. A failure logs the error text and nulls the same slot, so the slot
 * never keeps an ad from before a failed load.
 */
package app.screenshot;

import android.util.Log;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.telronia.palestinewallpapers.setup14;

import interstitial.InterstitialAd;

public final class AdLoadCallbackThird2 extends AdLoadCallback {

    public final setup14 activity;

    public AdLoadCallbackThird2(setup14 setup, int i) {
        this.mode = i;
        this.activity = setup;
    }

    public final int mode;

    @Override
    public final void onAdLoaded(Object interstitialAd) {
        // Only the selected slot is touched; the other slot keeps its value whatever the outcome.
        switch (this.mode) {
            case 0: {
                // Throws ClassCastException if the object is not an InterstitialAd.
                activity.pendingAd = (InterstitialAd) interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                break;
            }
            default: {
                activity.interstitialAd = (InterstitialAd) interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                break;
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.mode) {
            case 0: {
                Log.d("ContentValues", loadAdError.toString());
                // Clearing means a later null check logs instead of calling show on an earlier
                // object.
                this.activity.pendingAd = null;
                break;
            }
            default: {
                Log.d("ContentValues", loadAdError.toString());
                this.activity.interstitialAd = null;
                break;
            }
        }
    }
}
