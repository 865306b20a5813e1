/*
 * Stores the outcome of an interstitial ad load on a setup13 screen. With id 0, a loaded ad goes
 * into pendingAd and a failure nulls it; with any other id the field used is interstitialAd
 * instead. Both outcomes are logged under the tag ContentValues, and the error is logged through
 * its toString.
 */
package app.screenshot;

import android.util.Log;

import com.telronia.palestinewallpapers.setup13;

import adloading.AdListener;
import ads.AdError;
import interstitial.InterstitialAd;

public final class Setup13AdLoadCallback extends AdListener {
    public final int id;
    public final setup13 activity;

    public Setup13AdLoadCallback(setup13 activity, int index) {
        super();
        this.id = index;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(AdError error) {
        switch (id) {
            case 0:
                Log.d("ContentValues", error.toString());
                activity.pendingAd = null;
                break;

            default:
                Log.d("ContentValues", error.toString());
                activity.interstitialAd = null;
                break;

        }
    }

    @Override
    public final void onAdLoaded(Object ad) {
        // An unchecked cast: a loaded object of another type throws ClassCastException and leaves
        // both fields as they were.
        InterstitialAd interstitialAd = (InterstitialAd) ad;
        switch (id) {
            case 0:
                activity.pendingAd = interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                break;

            default:
                activity.interstitialAd = interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                break;

        }
    }
}
