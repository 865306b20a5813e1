/*
 * Saves the outcome of an interstitial load on a setup33 screen into a field chosen by mode. Mode
 * 0 writes timedInterstitialAd, which Setup33NavigationClickListener reads in its modes 0 and 1,
 * and every other mode writes interstitialAd. On failure the error is logged and the field is set
 * to null, so the listener's null check sees no ad and only logs.
 */
package app.screenshot;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import interstitial.InterstitialAd;

import com.telronia.palestinewallpapers.setup33;

public final class Setup33AdLoadCallback extends InterstitialAdLoadCallback {
    /**
     * Set once in the constructor and checked only against 0.
     */
    public final int mode;
    public final setup33 activity;

    public Setup33AdLoadCallback(setup33 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(AdError adError) {
        switch (mode) {
            case 0:
                Log.d("ContentValues", adError.toString());
                activity.timedInterstitialAd = null;
                break;
            default:
                Log.d("ContentValues", adError.toString());
                activity.interstitialAd = null;
                break;
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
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
