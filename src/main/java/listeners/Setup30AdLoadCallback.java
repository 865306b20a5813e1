/*
 * Receives interstitial load results for setup30 and writes them into the field that kind chooses.
 * A loaded ad replaces that field's value, and a failure logs the error and sets the field to
 * null. Each instance keeps one kind for its whole life, so filling both fields takes two
 * instances.
 */
package listeners;

import android.util.Log;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.telronia.palestinewallpapers.setup30;

import interstitial.InterstitialAd;

/**
 * Stores or clears a setup30 ad field. kind 0 targets timedInterstitialAd, any other value
 * interstitialAd.
 */
public final class Setup30AdLoadCallback extends AdLoadCallback {
    public final int kind;
    public final setup30 activity;

    public Setup30AdLoadCallback(setup30 activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * A failure after an earlier success of the same kind discards that earlier ad, since the
     * field is overwritten with null.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.kind) {
            case 0:
                Log.d("ContentValues", loadAdError.toString());
                activity.timedInterstitialAd = null;
                return;
            default:
                setup30 activity2 = this.activity;
                Log.d("ContentValues", loadAdError.toString());
                activity2.interstitialAd = null;
                return;
        }
    }

    /**
     * The ad arrives typed as Object and is cast to InterstitialAd. timedInterstitialAd, filled by
     * kind 0, is the field Setup30ClickListener's navigation branches read.
     */
    @Override
    public final void onAdLoaded(Object interstitialAd) {
        switch (this.kind) {
            case 0:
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
