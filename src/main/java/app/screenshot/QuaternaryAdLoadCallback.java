/*
 * Receives the result of an interstitial ad load for setup41 and stores it in a field chosen by
 * slot: 0 writes spareAd, every other value writes interstitialAd. A success stores the loaded
 * object and a failure clears the same field, so MenuClickListener41 finds a showable ad only
 * after a successful slot 0 load.
 */
package app.screenshot;

import android.util.Log;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.telronia.palestinewallpapers.setup41;

import interstitial.InterstitialAd;

public final class QuaternaryAdLoadCallback extends AdLoadCallback {
    /**
     * Fixed at construction, so both callbacks of one instance always write the same field.
     */
    public final int slot;
    public final setup41 activity;

    public QuaternaryAdLoadCallback(setup41 activity, int slot) {
        this.slot = slot;
        this.activity = activity;
    }

    /**
     * Nulling the field makes MenuClickListener41 skip calling show when it reads spareAd.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError err) {
        // The error is only logged and the field cleared; no new load is started here.
        switch (slot) {
            case 0: {
                Log.d("ContentValues", err.toString());
                this.activity.spareAd = null;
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
                activity.spareAd = (InterstitialAd) raw;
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
