package app.screenshot;

import android.util.Log;

import com.telronia.palestinewallpapers.setup63;

import interstitial.InterstitialAd;

/**
 * Stores one load outcome on setup63; slot 0 targets secondInterstitialAd and every other slot, negatives
 * included, targets interstitialAd.
 */
public final class SecondaryAdLoadCallback extends N0.a_2 {
    public final int slot;
    public final setup63 activity;

    public SecondaryAdLoadCallback(setup63 activity, int slot) {
        this.slot = slot;
        this.activity = activity;
    }

    /**
     * Nulling the field makes MenuClickListener63 skip calling b when it reads secondInterstitialAd.
     */
    @Override
    public final void b(L0.k_2 err) {
        switch (slot) {
            case 0: {
                Log.d("ContentValues", err.toString());
                this.activity.secondInterstitialAd = null;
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
                activity.secondInterstitialAd = (InterstitialAd) raw;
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
