/*
 * Ad-load callback for a setup8 activity. Mode 0 stores or clears timedInterstitialAd, and any
 * other mode stores or clears interstitialAd.
 */
package app.screenshot;

import android.util.Log;

import com.telronia.palestinewallpapers.setup8;

import adcallbacks.AdListener;
import aderrors.AdError;
import interstitial.InterstitialAd;

public final class ThirdInterstitialCallback extends AdListener {
    public final int mode;
    public final setup8 activity;

    public ThirdInterstitialCallback(setup8 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // adcallbacks.AdListener
    public final void onAdFailedToLoad(AdError adError) {
        // Setting the field to null on failure lets null-checking callers skip showing instead of
        // using an ad loaded earlier.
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
        // The cast requires the load result to be an InterstitialAd, or a ClassCastException is
        // thrown.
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
