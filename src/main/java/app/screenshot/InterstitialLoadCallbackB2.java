/*
 * Delivers a loaded interstitial ad to a setup48 screen, where the navigation taps show spareAd
 * only when it is non-null. The page value set at construction decides the field: 0 writes
 * spareAd, and any other value writes interstitialAd. On failure the error is logged and the same
 * field is set to null, so the two fields are filled and cleared independently.
 */
package app.screenshot;

import android.util.Log;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.telronia.palestinewallpapers.setup48;

import interstitial.InterstitialAd;

public final class InterstitialLoadCallbackB2 extends AdLoadCallback {
    /**
     * Only 0 is special here, so page 2 or page 7 both update interstitialAd.
     */
    public final int page;
    public final setup48 activity;

    public InterstitialLoadCallbackB2(setup48 activity, int page) {
        this.page = page;
        this.activity = activity;
    }

    @Override
    // Called when adLoadCallback.onAdLoaded is called.
    public void onAdLoaded(Object obj) {
        switch (page) {
            case 0:
                // obj must be an InterstitialAd. Any other type throws ClassCastException here.
                InterstitialAd ad = (InterstitialAd) obj;
                activity.spareAd = ad;
                Log.i("ContentValues", "onAdLoaded");
                break;
            default:
                    InterstitialAd ad1 = (InterstitialAd) obj;
                activity.interstitialAd = ad1;
                Log.i("ContentValues", "onAdLoaded");
                break;
        }
    }

    @Override
    // Called when the ad fails to load.
    public void onAdFailedToLoad(LoadAdError adError) {
        switch (page) {
            case 0:
                // Handle the error
                Log.d("ContentValues", adError.toString());
                // With spareAd null, both navigation taps on setup48 skip the ad, log that it
                // wasn't ready, and still move on.
                activity.spareAd = null;
                break;
            default:
                // Handle the error
                Log.d("ContentValues", adError.toString());
                activity.interstitialAd = null;
        }
    }
}
