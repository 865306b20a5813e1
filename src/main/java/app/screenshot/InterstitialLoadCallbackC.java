/*
 * Stores the result of an interstitial ad load for a setup46 screen: variant 0 targets spareAd and
 * any other value targets interstitialAd. On success the loaded ad is written there; on failure
 * the error is logged and the slot is set to null. ScreenshotShareClickListenerB shows spareAd on
 * its first and second buttons only when it is not null.
 */
package app.screenshot;

import android.util.Log;

import com.telronia.palestinewallpapers.setup46;

import callbacks.AdListener;
import errors.AdError;
import interstitial.InterstitialAd;

public final class InterstitialLoadCallbackC extends AdListener {
    public final int variant;
    public final setup46 activity;

    public InterstitialLoadCallbackC(setup46 setup46, int i) {
        this.variant = i;
        activity = setup46;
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
