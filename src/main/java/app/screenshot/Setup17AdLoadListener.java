package app.screenshot;

import android.util.Log;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.telronia.palestinewallpapers.setup17;

import interstitial.InterstitialAd;

// Stores or clears the loaded interstitial ad on the host; kind selects the field.
public final class Setup17AdLoadListener extends AdLoadCallback {
    public final int kind;
    public final setup17 host;

    public Setup17AdLoadListener(setup17 activity, int kind) {
        super();
        this.kind = kind;
        this.host = activity;
    }

    /**
     * Nulls the chosen field rather than keeping an earlier ad, so any later reader sees no ad.
     */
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
        // Throws ClassCastException if the loaded object is not an InterstitialAd. Any kind but 0,
        // negatives included, writes interstitialAd.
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
