package app.screenshot;

import android.util.Log;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.telronia.palestinewallpapers.setup67;

import interstitial.InterstitialAd;

/**
 * onAdFailedToLoad and onAdLoaded use one variant-to-field mapping, so onAdFailedToLoad always
 * clears the very field onAdLoaded would fill for the same variant.
 */
public final class FourthAdCallback extends AdLoadCallback {
    // 0 fills the host's secondInterstitialAd slot, anything else its interstitialAd slot
    public final int variant;
    public final setup67 host;

    public FourthAdCallback(setup67 setup67, int i) {
        this.variant = i;
        this.host = setup67;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdFailedToLoad(LoadAdError adError) {
        switch (this.variant) {
            case 0:
                Log.d("ContentValues", adError.toString());
                this.host.secondInterstitialAd = null;
                return;
            default:
                Log.d("ContentValues", adError.toString());
                this.host.interstitialAd = null;
                return;
        }
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdLoaded(Object obj) {
        switch (this.variant) {
            case 0: {
                // A null argument passes the cast and empties the slot just as onAdFailedToLoad
                // does; any other type throws ClassCastException.
                InterstitialAd interstitialAd = (InterstitialAd) obj;
                this.host.secondInterstitialAd = interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                return;
            }
            default: {
                InterstitialAd interstitialAd = (InterstitialAd) obj;
                this.host.interstitialAd = interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                return;
            }
        }
    }
}
