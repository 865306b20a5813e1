/*
 * Ad load results for a setup59 screen arrive here and are written straight onto the activity's
 * public fields; the callback keeps no other state. Both callbacks log under the tag
 * ContentValues: onAdFailedToLoad logs the error's toString, and onAdLoaded logs a fixed message.
 */
package app.screenshot;

import android.util.Log;

import com.telronia.palestinewallpapers.setup59;

import adloading.AdListener;
import ads.AdError;
import interstitial.InterstitialAd;

/**
 * Load callback for setup59 ads. An id of 0 stores into secondInterstitialAd, which
 * Setup59ShareClickListener reads, and any other id stores into interstitialAd. A failure nulls
 * that same field.
 */
public final class Setup59AdLoadCallback extends AdListener {
    public final int id;
    public final setup59 activity;

    public Setup59AdLoadCallback(setup59 activity, int index) {
        super();
        this.id = index;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(AdError error) {
        switch (id) {
            case 0:
                Log.d("ContentValues", error.toString());
                // After a failed load, Setup59ShareClickListener finds null on its next navigation
                // tap and only writes its log line instead of showing an earlier ad.
                activity.secondInterstitialAd = null;
                break;

            default:
                Log.d("ContentValues", error.toString());
                activity.interstitialAd = null;
                break;

        }
    }

    @Override
    public final void onAdLoaded(Object ad) {
        // The Object parameter is cast to InterstitialAd without a check, so another type throws
        // ClassCastException before any field changes.
        InterstitialAd interstitialAd = (InterstitialAd) ad;
        switch (id) {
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
