/*
 * Routes the result of an interstitial load on a setup56 screen into one of two activity fields.
 * Setup56NavigationClickListener reads the mode-0 field, secondInterstitialAd, for its forward and
 * back actions. A successful load replaces the field's value with the new ad, and a failure logs
 * the error and clears the field to null. That null makes the listener skip showing and only write
 * a log line.
 */
package app.screenshot;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import interstitial.InterstitialAd;

import com.telronia.palestinewallpapers.setup56;

/**
 * Load callback for setup56. Mode 0 fills secondInterstitialAd, and every other mode fills
 * interstitialAd.
 */
public final class Setup56AdLoadCallback extends InterstitialAdLoadCallback {
    /**
     * Compared only with 0; any other value falls into the default branch.
     */
    public final int mode;
    public final setup56 activity;

    public Setup56AdLoadCallback(setup56 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(AdError adError) {
        switch (mode) {
            case 0:
                Log.d("ContentValues", adError.toString());
                // Setting the field to null after a failure drops any ad stored by an earlier
                // load, so the listener does not show an outdated one.
                activity.secondInterstitialAd = null;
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
                activity.secondInterstitialAd = interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                break;
            default:
                activity.interstitialAd = interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                break;
        }
    }
}
