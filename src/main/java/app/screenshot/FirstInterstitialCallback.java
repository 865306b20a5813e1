/*
 * Ad-load callback tied to a setup3 activity. Mode 0 fills or clears timedInterstitialAd, and
 * every other mode fills or clears interstitialAd.
 */
package app.screenshot;

import android.util.Log;

import com.telronia.palestinewallpapers.setup3;

import adcallbacks.AdListener;
import aderrors.AdError;
import interstitial.InterstitialAd;

public final class FirstInterstitialCallback extends AdListener {
    public final int mode;
    public final setup3 activity;

    public FirstInterstitialCallback(setup3 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // adcallbacks.AdListener
    public final void onAdFailedToLoad(AdError adError) {
        // Clearing the slot on failure makes later null checks, such as the share path in
        // ScreenshotClickListener, log instead of showing an earlier ad.
        switch (this.mode) {
            case 0:
                Log.d("ContentValues", adError.toString());
                this.activity.timedInterstitialAd = null;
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
                activity.timedInterstitialAd = interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                break;
            default:
                activity.interstitialAd = interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                break;
        }
    }
}
