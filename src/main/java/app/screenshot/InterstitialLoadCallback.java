/*
 * Receives the result of one interstitial load for a setup38 screen and stores it in the field
 * that slot selects. Slot 0 fills or clears pendingInterstitialAd, which
 * SetupQuaternaryClickListener shows when a navigation button is pressed. Any other slot fills or
 * clears interstitialAd.
 */
package app.screenshot;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.telronia.palestinewallpapers.setup38;

import interstitial.InterstitialAd;

public final class InterstitialLoadCallback extends AdLoadCallback {
    /**
     * Only 0 is treated specially, so 1, 2 or -1 all write interstitialAd.
     */
    public final int slot;
    public final setup38 setup;

    public InterstitialLoadCallback(setup38 setup, int slot) {
        this.slot = slot;
        this.setup = setup;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        switch (slot) {
            case 0:
                // Handle the error.
                android.util.Log.d("ContentValues", adError.toString());
                // Clearing on failure matters because the navigation code shows whatever is
                // non-null and has no other staleness check.
                setup.pendingInterstitialAd = null;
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
        // The cast assumes the result is an InterstitialAd; any other type throws
        // ClassCastException before either field changes.
        InterstitialAd interstitialAd = (InterstitialAd) loaded;
        switch (slot) {
            case 0:
                setup.pendingInterstitialAd = interstitialAd;
                android.util.Log.i("ContentValues", "onAdLoaded");
                break;
            default:
                setup.interstitialAd = interstitialAd;
                android.util.Log.i("ContentValues", "onAdLoaded");
                break;
        }
    }
}
