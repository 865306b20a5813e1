/*
 * Stores or clears an interstitial ad on a setup6 instance once an ad load finishes, in the slot
 * the mode picks. A success keeps the loaded object; a failure logs the error and sets that slot
 * to null, so a reader needs only a null check before showing it.
 * ScreenshotMenuClickListenerThird's share branch reads interstitialAd in exactly this way.
 */
package app.screenshot;

import android.util.Log;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.telronia.palestinewallpapers.setup6;

import interstitial.InterstitialAd;

/**
 * Receives results for setup6; mode 0 targets secondInterstitialAd, any other mode targets
 * interstitialAd.
 */
public final class AdLoadCallback2 extends AdLoadCallback {

    public final setup6 activity;

    /**
     * Both fields are final, so the target activity and the slot choice stay fixed for the life of
     * this callback.
     */
    public AdLoadCallback2(setup6 setup, int i) {
        this.mode = i;
        this.activity = setup;
    }

    public final int mode;

    @Override
    public final void onAdLoaded(Object interstitialAd) {
        switch (this.mode) {
            case 0: {
                // Throws ClassCastException if the object is not an InterstitialAd.
                activity.secondInterstitialAd = (InterstitialAd) interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                break;
            }
            default: {
                activity.interstitialAd = (InterstitialAd) interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                break;
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.mode) {
            case 0: {
                Log.d("ContentValues", loadAdError.toString());
                // A failed load also drops any ad stored earlier in this slot, not just the one
                // that failed.
                this.activity.secondInterstitialAd = null;
                break;
            }
            default: {
                Log.d("ContentValues", loadAdError.toString());
                this.activity.interstitialAd = null;
                break;
            }
        }
    }
}
