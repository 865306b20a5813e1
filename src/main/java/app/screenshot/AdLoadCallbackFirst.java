/*
 * Keeps one ad slot of a setup22 screen in step with a single load request. A loaded object
 * overwrites the slot that cat picks, and a failure logs the error and nulls that slot.
 * NavShareClickListenerFour checks setup22.secondInterstitialAd before it navigates, so the cat 0
 * instance decides whether that listener shows an ad or only logs.
 */
package app.screenshot;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.telronia.palestinewallpapers.setup22;

import interstitial.InterstitialAd;

/**
 * Stores the object passed to onAdLoaded in a setup22 field: cat 0 selects secondInterstitialAd,
 * any other value interstitialAd.
 */
public final class AdLoadCallbackFirst extends AdLoadCallback {

    public final setup22 activity;
    /**
     * Fixed per instance, so each slot needs its own callback object; 1, -1 or any other non-zero
     * value picks interstitialAd.
     */
    public final int cat;

    public AdLoadCallbackFirst(setup22 activity, int cat){
        this.cat = cat;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Object obj) {
        switch (cat) {
            case 0:
                // The cast throws unless obj is an InterstitialAd.
                InterstitialAd interstitialAd3 = (InterstitialAd) obj;
                // This replaces any ad the slot held; a null obj would pass the cast and just
                // empty the slot.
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
                // Nulling the slot makes later null checks log instead of showing an older ad.
                activity.secondInterstitialAd = null;
                break;
            default:
                android.util.Log.d("ContentValues", error.toString());
                activity.interstitialAd = null;
                break;
        }
    }
}
