package app.screenshot;

import android.util.Log;

import com.telronia.palestinewallpapers.setup9;

/**
 * Ad load callback for setup9. Mode 0 fills unusedInterstitialAd (shown after a share), any other
 * mode interstitialAd.
 */
public final class InterstitialLoadCallbackLast extends N0.a_2 {
    public final int mode;
    public final setup9 activity;

    public InterstitialLoadCallbackLast(setup9 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void b(L0.k_2 loadAdError) {
        Log.d("ContentValues", loadAdError.toString());
        switch (mode) {
            case 0: activity.unusedInterstitialAd = null; break;
            default: activity.interstitialAd = null; break;
        }
    }

    @Override
    public final void d(Object interstitialAd) {
        switch (mode) {
            case 0: activity.unusedInterstitialAd = (X0.a_2) interstitialAd; break;
            default: activity.interstitialAd = (X0.a_2) interstitialAd; break;
        }
        Log.i("ContentValues", "onAdLoaded");
    }
}
