package app.screenshot;

import android.util.Log;

import com.telronia.palestinewallpapers.setup29;

import interstitial.InterstitialAd;

/**
 * Ad load callback for setup29. Index 0 fills timedInterstitialAd, and any other value fills
 * interstitialAd.
 */
public final class InterstitialLoadListenerA extends N0.a_2 {

    public final int index;

    public final setup29 host;

    public InterstitialLoadListenerA(setup29 host, int i) {
        this.index = i;
        this.host = host;
    }

    @Override
    public final void b(L0.k_2 loadAdError) {
        switch (this.index) {
            case 0:
                Log.d("ContentValues", loadAdError.toString());
                // Clearing the field on failure makes the null checks before showing an ad skip
                // it.
                this.host.timedInterstitialAd = null;
                return;
            default:
                Log.d("ContentValues", loadAdError.toString());
                this.host.interstitialAd = null;
                return;
        }
    }

    @Override
    public final void d(Object interstitialAd) {
        switch (this.index) {
            case 0:
                host.timedInterstitialAd = (InterstitialAd) interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                return;
            default:
                host.interstitialAd = (InterstitialAd) interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                return;
        }
    }
}
