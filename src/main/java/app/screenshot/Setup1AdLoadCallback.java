/*
 * Stores the result of an interstitial load on a setup1 activity: a loaded ad is kept, and a
 * failed load clears the slot. The kind given at construction picks the slot, with 0 using
 * interstitialAd and any other value using spareInterstitialAd.
 */
package app.screenshot;

import android.util.Log;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.telronia.palestinewallpapers.setup1;

import interstitial.InterstitialAd;

public final class Setup1AdLoadCallback extends AdLoadCallback {
    /**
     * This is fixed per instance and compared only with 0, so 1, 2 or -1 all select
     * spareInterstitialAd.
     */
    public final int kind;
    public final setup1 activity;

    public Setup1AdLoadCallback(setup1 activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.kind) {
            case 0:
                Log.d("ContentValues", loadAdError.toString());
                activity.interstitialAd = null;
                return;
            default:
                setup1 activity2 = this.activity;
                Log.d("ContentValues", loadAdError.toString());
                // Setting null on failure also discards any ad loaded earlier into this slot, so a
                // later null check treats it as not ready.
                activity2.spareInterstitialAd = null;
                return;
        }
    }

    @Override
    public final void onAdLoaded(Object interstitialAd) {
        switch (this.kind) {
            case 0:
                this.activity.interstitialAd = (InterstitialAd) interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                return;
            default:
                this.activity.spareInterstitialAd = (InterstitialAd) interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                return;
        }
    }
}
