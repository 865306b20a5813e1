/*
 * Receives the outcome of an interstitial load and records it on a setup16 activity. Kind 0
 * targets pendingAd and any other kind targets interstitialAd, so one class serves both ad slots.
 * A failure logs the error and nulls the same field. Setup16NavShareClickListener reads pendingAd,
 * so a failed load makes it log that the ad was not ready.
 */
package app.screenshot;

import android.util.Log;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.telronia.palestinewallpapers.setup16;

import interstitial.InterstitialAd;

// Stores or clears the loaded interstitial ad on the host; kind selects the field.
public final class Setup16AdLoadListener extends AdLoadCallback {
    public final int kind;
    public final setup16 host;

    /**
     * The host and kind never change, so one listener always writes the same field of the same
     * activity.
     */
    public Setup16AdLoadListener(setup16 activity, int kind) {
        super();
        this.kind = kind;
        this.host = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        switch (this.kind) {
            case 0:
                Log.d("ContentValues", adError.toString());
                this.host.pendingAd = null;
                return;
            default:
                Log.d("ContentValues", adError.toString());
                this.host.interstitialAd = null;
                return;
        }
    }

    @Override
    public final void onAdLoaded(Object obj) {
        // The cast assumes the load delivered an InterstitialAd; any other object throws
        // ClassCastException before either field is written.
        InterstitialAd interstitialAd = (InterstitialAd) obj;
        switch (kind) {
            case 0:
                this.host.pendingAd = interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                return;
            default:
                this.host.interstitialAd = interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                return;
        }
    }
}
