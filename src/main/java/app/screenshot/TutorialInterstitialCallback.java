/*
 * Delivers the result of an interstitial ad load into a setup65 activity. On success it casts the
 * ad, stores it in the field picked by kind and logs; on failure it logs the error text and nulls
 * that field. TutorialShareClickListener checks secondInterstitialAd for null before showing it,
 * so the kind 0 failure path is what makes that listener skip the ad.
 */
package app.screenshot;

import android.util.Log;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.telronia.palestinewallpapers.setup65;

import interstitial.InterstitialAd;

/**
 * Stores a loaded ad in one of two host fields: kind 0 fills secondInterstitialAd, any other kind fills
 * interstitialAd.
 */
public final class TutorialInterstitialCallback extends AdLoadCallback {
    public final int kind;
    public final setup65 activity;

    public TutorialInterstitialCallback(setup65 activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(Object interstitialAd) {
        switch (kind) {
            case 0:
                setup65 host = activity;
                // Casting throws ClassCastException if the loaded object is some other type.
                host.secondInterstitialAd = (InterstitialAd) interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                return;
            default:
                setup65 hostActivity = activity;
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
                setup65 host = activity;
                // A failed reload also discards any ad stored earlier in this field.
                host.secondInterstitialAd = null;
                return;
            default:
                Log.d("ContentValues", loadAdError.toString());
                setup65 hostActivity = activity;
                hostActivity.interstitialAd = null;
                return;
        }
    }
}
