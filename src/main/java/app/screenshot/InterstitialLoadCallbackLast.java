/*
 * Routes an interstitial load result into one of two ad fields on setup9. Success stores the ad,
 * and failure logs the error and sets the same field to null. The mode is fixed at construction
 * and picks the field for both callbacks, so one instance always serves the same field.
 */
package app.screenshot;

import android.util.Log;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.telronia.palestinewallpapers.setup9;

import interstitial.InterstitialAd;

/**
 * Ad load callback for setup9. Mode 0 fills secondInterstitialAd (shown after a share), any other
 * mode interstitialAd.
 */
public final class InterstitialLoadCallbackLast extends AdLoadCallback {
    public final int mode;
    public final setup9 activity;

    public InterstitialLoadCallbackLast(setup9 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Logs the error's text and nulls the chosen field. A failure that follows an earlier success
     * therefore also drops the ad that success stored.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.mode) {
            case 0:
                Log.d("ContentValues", loadAdError.toString());
                activity.secondInterstitialAd = null;
                return;
            default:
                setup9 activity2 = this.activity;
                Log.d("ContentValues", loadAdError.toString());
                activity2.interstitialAd = null;
                return;
        }
    }

    /**
     * The SDK passes the ad as Object. The cast to InterstitialAd throws ClassCastException if any
     * other type arrives.
     */
    @Override
    public final void onAdLoaded(Object interstitialAd) {
        switch (this.mode) {
            case 0:
                this.activity.secondInterstitialAd = (InterstitialAd) interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                return;
            default:
                this.activity.interstitialAd = (InterstitialAd) interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                return;
        }
    }
}
