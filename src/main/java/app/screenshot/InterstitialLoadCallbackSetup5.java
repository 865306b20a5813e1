/*
 * Routes an interstitial load result into one of two ad fields on a setup5 activity. An index of 0
 * selects secondAd, which SetupNavClickListenerC shows only when it is non-null. Any other index
 * selects interstitialAd. On success the ad is cast and stored. On failure the error is logged and
 * the same field is set to null, so no earlier ad outlives a failed reload.
 */
package app.screenshot;

import android.util.Log;

import com.telronia.palestinewallpapers.setup5;

import adevents.LoadFailure;
import interstitial.InterstitialAd;
import loading.LoadCallback;

public final class InterstitialLoadCallbackSetup5 extends LoadCallback {
    public final setup5 activity;
    /**
     * Fixed in the constructor; one instance only ever touches one field.
     */
    public final int index;

    public InterstitialLoadCallbackSetup5(setup5 activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadFailure error) {
        switch (this.index) {
            case 0: {
                String tag = "ContentValues";
                Log.d(tag, error.toString());
                this.activity.secondAd = null;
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
                activity.secondAd = (InterstitialAd) interstitialAd;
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
