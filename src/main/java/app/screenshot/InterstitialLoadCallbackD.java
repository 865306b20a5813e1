/*
 * Stores the result of an interstitial ad load for a setup7 screen: variant 0 targets
 * secondInterstitialAd, any other value interstitialAd. A success writes the loaded ad into that
 * slot, and a failure logs the error and writes null. ScreenshotShareClickListenerD shows
 * secondInterstitialAd on its first and second buttons only when it is non-null.
 */
package app.screenshot;

import android.util.Log;

import com.telronia.palestinewallpapers.setup7;

import callbacks.AdListener;
import errors.AdError;
import interstitial.InterstitialAd;

public final class InterstitialLoadCallbackD extends AdListener {
    public final int variant;
    public final setup7 activity;

    public InterstitialLoadCallbackD(setup7 setup7, int i) {
        this.variant = i;
        activity = setup7;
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
                // Throws ClassCastException if the result is not an InterstitialAd.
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
