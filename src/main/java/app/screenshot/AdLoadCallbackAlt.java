/*
 * Keeps one of two interstitial slots on a setup37 instance in step with ad loading, selected by
 * the mode fixed at construction: 0 writes pendingInterstitialAd and any other value writes
 * interstitialAd. A loaded ad is stored, and a failed load is logged and sets the same slot to
 * null. ScreenshotMenuClickListenerFourth reads pendingInterstitialAd on its navigation clicks and
 * shows it only when it is non-null.
 */
package app.screenshot;

import android.util.Log;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.telronia.palestinewallpapers.setup37;

import interstitial.InterstitialAd;

public final class AdLoadCallbackAlt extends AdLoadCallback {

    public final setup37 activity;

    public AdLoadCallbackAlt(setup37 setup, int i) {
        this.mode = i;
        this.activity = setup;
    }

    public final int mode;

    @Override
    public final void onAdLoaded(Object interstitialAd) {
        switch (this.mode) {
            case 0: {
                // Throws ClassCastException if the object is not an InterstitialAd.
                activity.pendingInterstitialAd = (InterstitialAd) interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                break;
            }
            default: {
                // A later successful load simply overwrites whatever object this slot held before.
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
                // Clearing means the next click logs instead of calling show on an earlier object.
                this.activity.pendingInterstitialAd = null;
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
