package app.screenshot;

import android.util.Log;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.telronia.palestinewallpapers.setup64;

import interstitial.InterstitialAd;

/**
 * Stores one load outcome on setup64; slot 0 targets secondInterstitialAd and every other slot, negatives
 * included, targets interstitialAd.
 */
public final class QuinaryAdLoadCallback extends AdLoadCallback {
    public final int slot;
    public final setup64 activity;

    public QuinaryAdLoadCallback(setup64 activity, int slot) {
        this.slot = slot;
        this.activity = activity;
    }

    /**
     * On failure the chosen field is reset to null, so no earlier value stays stored.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError err) {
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
    public final void onAdLoaded(Object raw) {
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
