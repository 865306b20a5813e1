package app.screenshot;

import android.util.Log;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.telronia.palestinewallpapers.setup63;

import interstitial.InterstitialAd;

/**
 * Stores one load outcome on setup63; slot 0 targets secondInterstitialAd and every other slot, negatives
 * included, targets interstitialAd.
 */
public final class SecondaryAdLoadCallback extends AdLoadCallback {
    public final int slot;
    public final setup63 activity;

    public SecondaryAdLoadCallback(setup63 activity, int slot) {
        this.slot = slot;
        this.activity = activity;
    }

    /**
     * Nulling the field makes MenuClickListener63 skip calling show when it reads
     * secondInterstitialAd.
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
