/*
 * Records each interstitial load result on a setup32 activity, keeping the ad on success and
 * nulling the slot on failure. The constructor's kind chooses the slot: 0 is timedInterstitialAd
 * and any other value is interstitialAd.
 */
package app.screenshot;

import android.util.Log;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.telronia.palestinewallpapers.setup32;

import interstitial.InterstitialAd;

public final class Setup32AdLoadCallback extends AdLoadCallback {
    /**
     * This is set once, and because only 0 is matched, two instances with kinds 0 and 1 are enough
     * to fill both slots.
     */
    public final int kind;
    public final setup32 activity;

    public Setup32AdLoadCallback(setup32 activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.kind) {
            case 0:
                Log.d("ContentValues", loadAdError.toString());
                activity.timedInterstitialAd = null;
                return;
            default:
                setup32 activity2 = this.activity;
                Log.d("ContentValues", loadAdError.toString());
                activity2.interstitialAd = null;
                return;
        }
    }

    @Override
    public final void onAdLoaded(Object interstitialAd) {
        switch (this.kind) {
            case 0:
                // The cast requires the loader to deliver an InterstitialAd; any other type throws
                // ClassCastException here.
                this.activity.timedInterstitialAd = (InterstitialAd) interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                return;
            default:
                this.activity.interstitialAd = (InterstitialAd) interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                return;
        }
    }
}
