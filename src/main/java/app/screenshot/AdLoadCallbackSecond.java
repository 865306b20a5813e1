/*
 * Ties one ad slot of a setup68 screen to a single load request. A loaded object overwrites the
 * slot chosen by cat, and a failure logs the error and nulls that slot. NavShareClickListenerThree
 * reads setup68.secondInterstitialAd in both of its navigation cases, so the cat 0 instance
 * decides whether those taps show an ad.
 */
package app.screenshot;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.telronia.palestinewallpapers.setup68;

import interstitial.InterstitialAd;

/**
 * Stores the object passed to onAdLoaded in a setup68 field: cat 0 selects secondInterstitialAd,
 * any other value interstitialAd.
 */
public final class AdLoadCallbackSecond extends AdLoadCallback {

    public final setup68 activity;
    /**
     * Set once in the constructor; any value other than 0, negative ones included, writes
     * interstitialAd.
     */
    public final int cat;

    public AdLoadCallbackSecond(setup68 activity, int cat){
        this.cat = cat;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Object obj) {
        switch (cat){
            case 0:
                // obj must be an InterstitialAd; the cast throws otherwise.
                InterstitialAd interstitialAd3 = (InterstitialAd) obj;
                // A null obj would pass the cast and leave the slot empty, the same state a failed
                // load gives.
                activity.secondInterstitialAd = interstitialAd3;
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
                // The null lets later checks on this slot fall back to logging instead of reusing
                // a previous ad.
                activity.secondInterstitialAd = null;
                break;
            default:
                android.util.Log.d("ContentValues", error.toString());
                activity.interstitialAd = null;
                break;
        }
    }
}
