/*
 * Records the outcome of an interstitial ad load for a setup24 screen. A successful load stores
 * the ad object in the selected slot; a failed one logs the error and writes null there, dropping
 * any ad that slot held before.
 */
package app.screenshot;

import android.util.Log;

import com.telronia.palestinewallpapers.setup24;

import callbacks.AdListener;
import errors.AdError;
import interstitial.InterstitialAd;

/**
 * Receives ad load results for setup24. Variant 0 fills secondInterstitialAd, and any other value
 * fills interstitialAd.
 */
public final class InterstitialLoadCallbackF extends AdListener {
    /**
     * Fixed per instance, so a single listener always writes the same slot of setup24.
     */
    public final int variant;
    public final setup24 activity;

    public InterstitialLoadCallbackF(setup24 setup24, int i) {
        this.variant = i;
        activity = setup24;
    }

    @Override // callbacks.AdListener
    public final void onAdFailedToLoad(AdError adError) {
        switch (this.variant) {
            case 0:
                Log.d("ContentValues", adError.toString());
                this.activity.secondInterstitialAd = null;
                break;
            default:
                Log.d("ContentValues", adError.toString());
                this.activity.interstitialAd = null;
                break;
        }
    }

    @Override // callbacks.AdListener
    public final void onAdLoaded(Object obj) {
        switch (this.variant) {
            case 0:
                // The cast throws ClassCastException if the result is not an InterstitialAd.
                this.activity.secondInterstitialAd = (InterstitialAd) obj;
                Log.i("ContentValues", "onAdLoaded");
                break;
            default:
                this.activity.interstitialAd = (InterstitialAd) obj;
                Log.i("ContentValues", "onAdLoaded");
                break;
        }
    }
}
