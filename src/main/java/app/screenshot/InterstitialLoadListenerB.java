/*
 * Writes the result of an ad load into a setup51 screen, so that each of its two ad fields holds
 * either a loaded ad or null. For a given index, success and failure touch the same field, so a
 * later result always replaces whatever an earlier one left there.
 */
package app.screenshot;

import android.util.Log;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.telronia.palestinewallpapers.setup51;

import interstitial.InterstitialAd;

/**
 * Ad load callback for setup51. Index 0 fills secondAd, and any other value fills
 * interstitialAd.
 */
public final class InterstitialLoadListenerB extends AdLoadCallback {

    public final int index;

    public final setup51 host;

    public InterstitialLoadListenerB(setup51 host, int i) {
        this.index = i;
        this.host = host;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Only the error text is logged and nothing retries in this callback, so the field stays
        // null until another result arrives.
        switch (this.index) {
            case 0:
                Log.d("ContentValues", loadAdError.toString());
                this.host.secondAd = null;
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
                host.secondAd = (InterstitialAd) interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                return;
            default:
                host.interstitialAd = (InterstitialAd) interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                return;
        }
    }
}
