/*
 * Ad-load callback bound to a setup52 activity. Mode 0 fills or clears secondAd, which the
 * navigation buttons in ScreenshotShareListener show, and any other mode fills or clears
 * interstitialAd.
 */
package app.screenshot;

import android.util.Log;

import com.telronia.palestinewallpapers.setup52;

import adcallbacks.AdListener;
import aderrors.AdError;
import interstitial.InterstitialAd;

public final class SecondInterstitialCallback extends AdListener {
    public final int mode;
    public final setup52 activity;

    public SecondInterstitialCallback(setup52 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // adcallbacks.AdListener
    public final void onAdFailedToLoad(AdError adError) {
        // Nulling the field on failure makes the secondAd null check in ScreenshotShareListener
        // log a message instead of showing an ad.
        switch (this.mode) {
            case 0:
                Log.d("ContentValues", adError.toString());
                this.activity.secondAd = null;
                break;
            default:
                Log.d("ContentValues", adError.toString());
                this.activity.interstitialAd = null;
                break;
        }
    }

    @Override // adcallbacks.AdListener
    public final void onAdLoaded(Object obj) {
        // The cast assumes the load result is an InterstitialAd; any other type throws
        // ClassCastException.
        InterstitialAd interstitialAd = (InterstitialAd) obj;
        switch (mode) {
            case 0:
                activity.secondAd = interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                break;
            default:
                activity.interstitialAd = interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                break;
        }
    }
}
