/*
 * Records the outcome of an interstitial ad load for a setup23 screen: the loaded ad goes into the
 * chosen slot, and a failure logs the error and leaves that slot null.
 * ScreenshotShareClickListenerC reads secondInterstitialAd on its first and second buttons and
 * shows it only when non-null, so after a failed variant-0 load those taps just write a log line.
 */
package app.screenshot;

import android.util.Log;

import com.telronia.palestinewallpapers.setup23;

import callbacks.AdListener;
import errors.AdError;
import interstitial.InterstitialAd;

/**
 * Receives ad load results for setup23. Variant 0 fills secondInterstitialAd, and any other value
 * fills interstitialAd.
 */
public final class InterstitialLoadCallbackB extends AdListener {
    public final int variant;
    public final setup23 activity;

    public InterstitialLoadCallbackB(setup23 setup23, int i) {
        this.variant = i;
        activity = setup23;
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
                // The cast throws ClassCastException for any result that is not an InterstitialAd.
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
