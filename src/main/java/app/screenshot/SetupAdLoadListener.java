/*
 * Records the result of an interstitial ad load on a setup2 activity: kind 0 targets
 * resumeInterstitialAd, and any other kind targets interstitialAd. On success the loaded object is
 * cast and stored; on failure the error is logged and that same field is cleared to null, so the
 * host sees no ad as ready rather than keeping an older one.
 */
package app.screenshot;

import android.util.Log;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.telronia.palestinewallpapers.setup2;

import interstitial.InterstitialAd;

public final class SetupAdLoadListener extends AdLoadCallback {
    public final int kind;
    public final setup2 activity;

    public SetupAdLoadListener(setup2 activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(Object interstitialAd) {
        switch (kind) {
            case 0:
                setup2 host = activity;
                // A wrong runtime type makes this cast throw ClassCastException.
                host.resumeInterstitialAd = (InterstitialAd) interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                return;
            default:
                setup2 hostActivity = activity;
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
                setup2 host = activity;
                // Clearing only this field leaves interstitialAd untouched.
                host.resumeInterstitialAd = null;
                return;
            default:
                Log.d("ContentValues", loadAdError.toString());
                setup2 hostActivity = activity;
                hostActivity.interstitialAd = null;
                return;
        }
    }
}
