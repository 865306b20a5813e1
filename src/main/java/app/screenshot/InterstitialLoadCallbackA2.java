/*
 * Takes the result of an interstitial ad load and stores it on a setup70 screen, whose click
 * handlers show the ad only if the field is non-null. The mode fixed at construction picks the
 * field: 0 fills timedInterstitialAd, and any other value fills interstitialAd. A failed load logs
 * the error and sets that same field to null.
 */
package app.screenshot;

import android.util.Log;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.telronia.palestinewallpapers.setup70;

import interstitial.InterstitialAd;

public final class InterstitialLoadCallbackA2 extends AdLoadCallback {
    /**
     * Only 0 is treated specially, so 1 and -5 both send the ad to interstitialAd.
     */
    public final int mode;
    public final setup70 activity;

    public InterstitialLoadCallbackA2(setup70 activity, int mode) {
        this.mode = mode;
    this.activity = activity;
    }

    @Override
    // Called when adLoadCallback.onAdLoaded is called.
    public void onAdLoaded(Object obj) {
        switch (mode) {
            case 0:
                // obj must be an InterstitialAd. Any other type throws ClassCastException here.
                InterstitialAd ad = (InterstitialAd) obj;
                activity.timedInterstitialAd = ad;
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
        switch (mode) {
            case 0:
                // Handle the error
                Log.d("ContentValues", adError.toString());
                // Setting the field to null drops any earlier ad, so a later tap logs that the ad
                // wasn't ready instead of showing one.
                activity.timedInterstitialAd = null;
                break;
            default:
                // Handle the error
                Log.d("ContentValues", adError.toString());
                activity.interstitialAd = null;
        }
    }
}
