/*
 * Records the result of one interstitial ad load on a setup10 screen, and the mode picks which
 * activity field receives it. Mode 0 targets spareAd and any other mode targets interstitialAd. A
 * successful load stores the new ad, while a failure logs the error and resets that field to null,
 * so code that reads either field must null-check it first.
 */
package app.screenshot;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import interstitial.InterstitialAd;

import com.telronia.palestinewallpapers.setup10;

public final class Setup10AdLoadCallback extends InterstitialAdLoadCallback {
    /**
     * Fixed at construction. Only the value 0 is treated specially; every other value shares the
     * default branch.
     */
    public final int mode;
    public final setup10 activity;

    public Setup10AdLoadCallback(setup10 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(AdError adError) {
        switch (mode) {
            case 0:
                Log.d("ContentValues", adError.toString());
                activity.spareAd = null;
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
                activity.spareAd = interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                break;
            default:
                activity.interstitialAd = interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                break;
        }
    }
}
