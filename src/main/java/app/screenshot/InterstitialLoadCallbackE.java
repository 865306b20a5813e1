/*
 * Stores the result of an interstitial ad load for a setup47 screen: variant 0 targets spareAd,
 * any other value interstitialAd. A success writes the loaded ad there; a failure logs the error
 * text and writes null, so code reading that slot finds no ad.
 */
package app.screenshot;

import android.util.Log;

import com.telronia.palestinewallpapers.setup47;

import callbacks.AdListener;
import errors.AdError;
import interstitial.InterstitialAd;

public final class InterstitialLoadCallbackE extends AdListener {
    /**
     * Chosen once in the constructor; both callbacks switch on it, so one instance only ever
     * touches one slot.
     */
    public final int variant;
    public final setup47 activity;

    public InterstitialLoadCallbackE(setup47 setup47, int i) {
        this.variant = i;
        activity = setup47;
    }

    @Override // callbacks.AdListener
    public final void onAdFailedToLoad(AdError adError) {
        switch (this.variant) {
            case 0:
                Log.d("ContentValues", adError.toString());
                this.activity.spareAd = null;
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
                this.activity.spareAd = (InterstitialAd) obj;
                Log.i("ContentValues", "onAdLoaded");
                break;
            default:
                this.activity.interstitialAd = (InterstitialAd) obj;
                Log.i("ContentValues", "onAdLoaded");
                break;
        }
    }
}
