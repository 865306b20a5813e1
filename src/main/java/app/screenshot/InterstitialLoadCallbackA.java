/*
 * Records the outcome of an interstitial ad load for a setup69 screen: a success stores the ad
 * object in the slot picked by the variant, and a failure logs the error and writes null there
 * instead. ScreenshotShareClickListenerA reads secondInterstitialAd in its share branch, so only
 * an instance built with a variant other than 0 feeds that branch.
 */
package app.screenshot;

import android.util.Log;

import com.telronia.palestinewallpapers.setup69;

import callbacks.AdListener;
import errors.AdError;
import interstitial.InterstitialAd;

/**
 * Receives ad load results for setup69. Variant 0 fills interstitialAd, and any other value fills
 * secondInterstitialAd.
 */
public final class InterstitialLoadCallbackA extends AdListener {
    /**
     * Fixed at construction, so every callback on one instance touches the same slot.
     */
    public final int variant;
    public final setup69 activity;

    public InterstitialLoadCallbackA(setup69 setup69, int i) {
        this.variant = i;
        activity = setup69;
    }

    @Override // callbacks.AdListener
    public final void onAdFailedToLoad(AdError adError) {
        switch (this.variant) {
            case 0:
                Log.d("ContentValues", adError.toString());
                this.activity.interstitialAd = null;
                break;
            default:
                Log.d("ContentValues", adError.toString());
                this.activity.secondInterstitialAd = null;
                break;
        }
    }

    @Override // callbacks.AdListener
    public final void onAdLoaded(Object obj) {
        switch (this.variant) {
            case 0:
                // The cast throws ClassCastException if the load result is not an InterstitialAd.
                this.activity.interstitialAd = (InterstitialAd) obj;
                Log.i("ContentValues", "onAdLoaded");
                break;
            default:
                this.activity.secondInterstitialAd = (InterstitialAd) obj;
                Log.i("ContentValues", "onAdLoaded");
                break;
        }
    }
}
