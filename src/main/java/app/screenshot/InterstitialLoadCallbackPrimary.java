/*
 * Stores the outcome of an interstitial load on a setup15 screen. Slot 0 fills or clears
 * pendingAd, the field that SetupSecondaryClickListener shows when its navigation buttons are
 * pressed. Every other slot fills or clears interstitialAd.
 */
package app.screenshot;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.telronia.palestinewallpapers.setup15;

import interstitial.InterstitialAd;

public final class InterstitialLoadCallbackPrimary extends AdLoadCallback {
    /**
     * Any value other than 0 routes both outcomes to interstitialAd.
     */
    public final int slot;
    public final setup15 setup;

    public InterstitialLoadCallbackPrimary(setup15 setup, int slot) {
        this.slot = slot;
        this.setup = setup;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        switch (slot) {
            case 0:
                // Handle the error.
                android.util.Log.d("ContentValues", adError.toString());
                // Nulling here means the next navigation click logs "not ready" instead of showing
                // an ad loaded earlier.
                setup.pendingAd = null;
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
        // A result that is not an InterstitialAd throws ClassCastException here, so neither field
        // is written.
        InterstitialAd interstitialAd = (InterstitialAd) loaded;
        switch (slot) {
            case 0:
                setup.pendingAd = interstitialAd;
                android.util.Log.i("ContentValues", "onAdLoaded");
                break;
            default:
                setup.interstitialAd = interstitialAd;
                android.util.Log.i("ContentValues", "onAdLoaded");
                break;
        }
    }
}
