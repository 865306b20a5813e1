/*
 * Records the outcome of one ad load on a setup45 screen. The loaded object replaces the field
 * that cat selects, and a failure logs the error and clears that same field.
 * NavShareClickListenerFive's share path null-checks setup45.interstitialAd directly, so the
 * instance built with a non-zero cat controls whether an ad appears there.
 */
package app.screenshot;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.telronia.palestinewallpapers.setup45;

import interstitial.InterstitialAd;

/**
 * Stores the object passed to onAdLoaded in a setup45 field: cat 0 selects spareAd, any other value
 * interstitialAd.
 */
public final class AdLoadCallbackThird extends AdLoadCallback {

    public final setup45 activity;
    /**
     * Fixed at construction, so one instance only ever writes one of the two fields.
     */
    public final int cat;

    public AdLoadCallbackThird(setup45 activity, int cat){
        this.cat = cat;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Object obj) {
        switch (cat){
            case 0:
                // obj has to be an InterstitialAd, or this cast throws.
                InterstitialAd interstitialAd3 = (InterstitialAd) obj;
                // Overwrites any ad held before; a null obj would pass the cast and empty the
                // field.
                activity.spareAd = interstitialAd3;
                android.util.Log.i("ContentValues", "onAdLoaded");
                break;
            default:
                InterstitialAd interstitialAd2 = (InterstitialAd) obj;
                activity.interstitialAd = interstitialAd2;
                android.util.Log.i("ContentValues", "onAdLoaded");
                break;
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        switch (cat){
            case 0:
                android.util.Log.d("ContentValues", error.toString());
                // Nulling the field keeps a failed load from leaving an earlier ad in place.
                activity.spareAd = null;
                break;
            default:
                android.util.Log.d("ContentValues", error.toString());
                activity.interstitialAd = null;
                break;
        }
    }
}
