package app.screenshot;

import android.util.Log;

import com.telronia.palestinewallpapers.setup19;

import interstitial.InterstitialAd;

/**
 * Stores one load outcome on setup19; slot 0 targets pendingAd and every other slot, negatives
 * included, targets interstitialAd.
 */
public final class TertiaryAdLoadCallback extends N0.a_2 {
    public final int slot;
    public final setup19 activity;

    public TertiaryAdLoadCallback(setup19 activity, int slot) {
        this.slot = slot;
        this.activity = activity;
    }

    /**
     * On failure the chosen field is reset to null, so no earlier value stays stored.
     */
    @Override
    public final void b(final L0.k_2 err) {
        switch (slot) {
            case 0: {
                Log.d("ContentValues", err.toString());
                this.activity.pendingAd = null;
                break;
            }
            default: {
                Log.d("ContentValues", err.toString());
                this.activity.interstitialAd = null;
                break;
            }
        }
    }

    /**
     * A raw value that is not an InterstitialAd throws ClassCastException before the field changes.
     */
    @Override
    public final void d(Object raw) {
        switch (slot) {
            case 0: {
                activity.pendingAd = (InterstitialAd) raw;
                Log.i("ContentValues", "onAdLoaded");
                break;
            }
            default: {
                activity.interstitialAd = (InterstitialAd) raw;
                Log.i("ContentValues", "onAdLoaded");
                break;
            }
        }
    }
}
