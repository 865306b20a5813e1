/*
 * Routes an interstitial load result into one of two ad fields on a setup27 activity. An index of
 * 0 selects timedInterstitialAd, which SetupNavClickListenerB shows only when it is non-null. Any
 * other index selects interstitialAd. On success the delivered ad is cast and stored. On failure
 * the error is logged and the same field is set to null, so a stale ad never survives a failed
 * reload.
 */
package app.screenshot;

import android.util.Log;

import com.telronia.palestinewallpapers.setup27;

import adevents.LoadFailure;
import interstitial.InterstitialAd;
import loading.LoadCallback;

public final class InterstitialLoadCallbackSetup27 extends LoadCallback {
    public final setup27 activity;
    /**
     * Fixed in the constructor; one instance only ever touches one field.
     */
    public final int index;

    public InterstitialLoadCallbackSetup27(setup27 activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadFailure error) {
        switch (this.index) {
            case 0: {
                String tag = "ContentValues";
                Log.d(tag, error.toString());
                this.activity.timedInterstitialAd = null;
                break;
            }
            default: {
                String tag = "ContentValues";
                Log.d(tag, error.toString());
                this.activity.interstitialAd = null;
                break;
            }
        }
    }

    /**
     * This uses the same index test as onAdFailedToLoad, so success fills the field that failure
     * clears.
     */
    @Override
    public final void onAdLoaded(Object interstitialAd) {
        switch (this.index) {
            case 0: {
                // This assumes the loader delivers an InterstitialAd; any other object throws
                // ClassCastException.
                activity.timedInterstitialAd = (InterstitialAd) interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                break;
            }
            default: {
                activity.interstitialAd = (InterstitialAd) interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                break;
            }
        }
    }
}
