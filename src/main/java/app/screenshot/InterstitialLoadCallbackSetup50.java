/*
 * Routes an interstitial load result into one of two ad fields on a setup50 activity. An index of
 * 0 selects secondAd and any other value selects interstitialAd. A loaded ad is cast and stored in
 * that field. A failure logs the error and sets the same field to null, so the field never keeps
 * an earlier ad once a later load for it fails.
 */
package app.screenshot;

import android.util.Log;

import com.telronia.palestinewallpapers.setup50;

import adevents.LoadFailure;
import interstitial.InterstitialAd;
import loading.LoadCallback;

public final class InterstitialLoadCallbackSetup50 extends LoadCallback {
    public final setup50 activity;
    /**
     * Set once in the constructor, so each instance only ever writes one field; filling both takes
     * two instances.
     */
    public final int index;

    public InterstitialLoadCallbackSetup50(setup50 activity, int index) {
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
