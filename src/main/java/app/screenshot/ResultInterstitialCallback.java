/*
 * Receives the outcome of an interstitial ad load and records it on a setup42 activity, in spareAd
 * when kind is 0 and in interstitialAd for any other kind. A successful load stores the ad; a
 * failure logs the error and sets the same field to null, which ResultShareClickListener reads as
 * no ad being ready.
 */
package app.screenshot;

import android.util.Log;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.telronia.palestinewallpapers.setup42;

import interstitial.InterstitialAd;

public final class ResultInterstitialCallback extends AdLoadCallback {
    /**
     * Chooses which host field this callback writes.
     */
    public final int kind;
    public final setup42 activity;

    public ResultInterstitialCallback(setup42 activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(Object interstitialAd) {
        switch (kind) {
            case 0:
                setup42 host = activity;
                // The cast fails with ClassCastException if the loaded object is not an
                // InterstitialAd.
                host.spareAd = (InterstitialAd) interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                return;
            default:
                setup42 hostActivity = activity;
                hostActivity.interstitialAd = (InterstitialAd) interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (kind) {
            case 0:
                Log.d("ContentValues", loadAdError.toString());
                setup42 host = activity;
                host.spareAd = null;
                return;
            default:
                Log.d("ContentValues", loadAdError.toString());
                setup42 hostActivity = activity;
                hostActivity.interstitialAd = null;
                return;
        }
    }
}
