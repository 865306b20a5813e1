/*
 * Stores the result of an interstitial ad load on a setup49 screen: in secondAd when the index is
 * 0, and in interstitialAd for any other index. On success the loaded ad replaces the field's
 * value. On failure the error is logged at debug level and the field is set to null, so the
 * screen's null check before showing finds nothing.
 */
package app.screenshot;

import android.util.Log;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.telronia.palestinewallpapers.setup49;

import interstitial.InterstitialAd;

public final class InterstitialAdLoadCallbackB extends AdLoadCallback
{
  public final int index;
  public final setup49 owner;
  public InterstitialAdLoadCallbackB(setup49 owner, int type) {
    super();
    this.index = type;
    this.owner = owner;
  }

  @Override
  public final void onAdFailedToLoad(LoadAdError adError) {
    switch (this.index) {
      case 0:
        Log.d("ContentValues", adError.toString());
        // Nulling the field also drops any ad kept from an earlier load.
        this.owner.secondAd = null;
        return;
      default:
        Log.d("ContentValues", adError.toString());
        this.owner.interstitialAd = null;
        return;
    }
  }

  /**
   * The loaded object is cast without a check to InterstitialAd.
   */
  @Override
  public final void onAdLoaded(Object obj) {
        InterstitialAd interstitialAd = (InterstitialAd) obj;
        switch (this.index) {
            case 0:
                this.owner.secondAd = interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                break;
            default:
                this.owner.interstitialAd = interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                break;
        }
  }
}
