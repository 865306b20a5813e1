package listeners;

import android.util.Log;

import com.telronia.palestinewallpapers.setup30;

/**
 * Stores or clears a setup30 ad field. kind 0 targets timedInterstitialAd, any other value
 * interstitialAd.
 */
public final class Setup30AdLoadCallback extends N0.a_2 {
    public final int kind;
    public final setup30 activity;

    public Setup30AdLoadCallback(setup30 activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void b(L0.k_2 loadAdError) {
        Log.d("ContentValues", loadAdError.toString());
        switch (kind) {
            case 0: activity.timedInterstitialAd = null; break;
            default: activity.interstitialAd = null; break;
        }
    }

    @Override
    public final void d(Object interstitialAd) {
        switch (kind) {
            case 0: activity.timedInterstitialAd = (X0.a_2) interstitialAd; break;
            default: activity.interstitialAd = (X0.a_2) interstitialAd; break;
        }
        Log.i("ContentValues", "onAdLoaded");
    }
}
