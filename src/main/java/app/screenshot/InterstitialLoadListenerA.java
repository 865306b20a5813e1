/*
 * Routes an interstitial ad load result into a setup29 screen, with one listener per ad slot. With
 * index 0 the result lands in timedInterstitialAd, and with any other index it lands in
 * interstitialAd. A load fills the chosen field, while a failure logs the LoadAdError text under
 * the ContentValues tag and clears that field to null.
 */
package app.screenshot;

import android.util.Log;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.telronia.palestinewallpapers.setup29;

import interstitial.InterstitialAd;

public final class InterstitialLoadListenerA extends AdLoadCallback {

    public final int index;

    public final setup29 host;

    public InterstitialLoadListenerA(setup29 host, int i) {
        this.index = i;
        this.host = host;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.index) {
            case 0:
                Log.d("ContentValues", loadAdError.toString());
                this.host.timedInterstitialAd = null;
                return;
            default:
                Log.d("ContentValues", loadAdError.toString());
                this.host.interstitialAd = null;
                return;
        }
    }

    @Override
    public final void onAdLoaded(Object interstitialAd) {
        switch (this.index) {
            case 0:
                // The raw AdLoadCallback hands the ad over as Object, so it is cast here; a value
                // that is not an InterstitialAd would throw ClassCastException.
                host.timedInterstitialAd = (InterstitialAd) interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                return;
            default:
                host.interstitialAd = (InterstitialAd) interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                return;
        }
    }
}
