/*
 * Handles both outcomes of an interstitial load for setup53. Success stores the ad in the field
 * that kind selects, and failure logs the error and empties that same field. The two callbacks
 * always agree on the field, so a failure wipes out an ad that an earlier load of the same kind
 * had stored.
 */
package listeners;

import android.util.Log;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.telronia.palestinewallpapers.setup53;

import interstitial.InterstitialAd;

/**
 * Stores or clears a setup53 ad field. kind 0 targets secondAd, which Setup53ClickListener reads,
 * and other values target interstitialAd.
 */
public final class Setup53AdLoadCallback extends AdLoadCallback {
    public final int kind;
    public final setup53 activity;

    public Setup53AdLoadCallback(setup53 activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Any kind other than 0, negative values included, falls to the default branch and targets
        // interstitialAd.
        switch (this.kind) {
            case 0:
                Log.d("ContentValues", loadAdError.toString());
                // Setting secondAd to null leaves Setup53ClickListener with no second ad until a
                // later load succeeds.
                activity.secondAd = null;
                return;
            default:
                setup53 activity2 = this.activity;
                Log.d("ContentValues", loadAdError.toString());
                activity2.interstitialAd = null;
                return;
        }
    }

    /**
     * The SDK passes the ad as Object. The cast makes any non-InterstitialAd value throw
     * ClassCastException before a field is touched.
     */
    @Override
    public final void onAdLoaded(Object interstitialAd) {
        switch (this.kind) {
            case 0:
                this.activity.secondAd = (InterstitialAd) interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                return;
            default:
                this.activity.interstitialAd = (InterstitialAd) interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                return;
        }
    }
}
