/*
 * Receives the outcome of an interstitial ad load for a setup26 screen and writes it into one of
 * that screen's two ad fields, picked by the index given at construction. A success stores the
 * loaded ad there. A failure logs the error and sets that same field to null, so a later null
 * check sees no ad.
 */
package app.screenshot;

import android.util.Log;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.telronia.palestinewallpapers.setup26;

import interstitial.InterstitialAd;

public final class InterstitialAdLoadCallback extends AdLoadCallback
{
  /**
   * Index 0 fills secondInterstitialAd on setup26; any other value fills interstitialAd.
   */
  public final int index;
  public final setup26 owner;
  public InterstitialAdLoadCallback(setup26 owner, int type) {
    super();
    this.index = type;
    this.owner = owner;
  }

  @Override
  public final void onAdFailedToLoad(LoadAdError adError) {
    switch (this.index) {
      case 0:
        Log.d("ContentValues", adError.toString());
        this.owner.secondInterstitialAd = null;
        return;
      // Any index other than 0, negative ones included, lands here.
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
                this.owner.secondInterstitialAd = interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                break;
            default:
                this.owner.interstitialAd = interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                break;
        }
  }
}
