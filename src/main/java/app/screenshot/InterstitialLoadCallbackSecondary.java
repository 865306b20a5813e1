/*
 * Records the interstitial load outcome on a setup61 screen. On failure it logs the error and
 * nulls the field chosen by slot, so later readers find no ad. On success it stores the loaded ad
 * in that field.
 */
package app.screenshot;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.telronia.palestinewallpapers.setup61;

import interstitial.InterstitialAd;

/**
 * Load callback bound to one setup61 screen. Slot 0 writes secondInterstitialAd; any other slot
 * writes interstitialAd.
 */
public final class InterstitialLoadCallbackSecondary extends AdLoadCallback {
    /**
     * Fixed at construction, so one instance always writes the same field, whether the load fails
     * or succeeds.
     */
    public final int slot;
    public final setup61 setup;

    public InterstitialLoadCallbackSecondary(setup61 setup, int slot) {
        this.slot = slot;
        this.setup = setup;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        switch (slot) {
            case 0:
                // Handle the error.
                android.util.Log.d("ContentValues", adError.toString());
                // A failed slot-0 load also discards any ad stored earlier by a successful load
                // into the same field.
                setup.secondInterstitialAd = null;
                break;
            default:
                // Handle the error.
                android.util.Log.d("ContentValues", adError.toString());
                setup.interstitialAd = null;
                break;
        }
    }

    @Override
    public final void onAdLoaded(Object loaded) {
        // The cast comes before the switch, so a wrong result type throws without writing either
        // field.
        InterstitialAd interstitialAd = (InterstitialAd) loaded;
        switch (slot) {
            case 0:
                setup.secondInterstitialAd = interstitialAd;
                android.util.Log.i("ContentValues", "onAdLoaded");
                break;
            default:
                setup.interstitialAd = interstitialAd;
                android.util.Log.i("ContentValues", "onAdLoaded");
                break;
        }
    }
}
