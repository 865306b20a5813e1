/*
 * Receives load results for setup11's interstitial ads and writes them into one of two fields
 * chosen by slot. Slot 0 targets spareInterstitialAd, the field ButtonClickHandler11 checks before
 * showing an ad, and any other slot targets interstitialAd.
 */
package app.screenshot;

import android.util.Log;

import app.ads.AdListener;
import app.ads.error.AdError;
import interstitial.InterstitialAd;

import com.telronia.palestinewallpapers.setup11;

public final class InterstitialLoadCallback11 extends AdListener {
   public final int slot;
   public final setup11 owner;

   public InterstitialLoadCallback11(setup11 owner, int slot) {
      super();
      this.slot = slot;
      this.owner = owner;
   }

   @Override
   public final void onAdFailedToLoad(AdError error) {
      switch (this.slot) {
         case 0:
            Log.d("ContentValues", error.toString());
            // Nulling the field on failure makes the handler's null check log instead of showing
            // an ad.
            this.owner.spareInterstitialAd = null;
            break;
         default:
            Log.d("ContentValues", error.toString());
            this.owner.interstitialAd = null;
      }
   }

   @Override
   public final void onAdLoaded(Object loaded) {
      // Throws ClassCastException if the loaded object is not an InterstitialAd.
      InterstitialAd ad = (InterstitialAd) loaded;
      switch (this.slot) {
         case 0:
            this.owner.spareInterstitialAd = ad;
            Log.i("ContentValues", "onAdLoaded");
            break;
         default:
            this.owner.interstitialAd = ad;
            Log.i("ContentValues", "onAdLoaded");
      }
   }
}
