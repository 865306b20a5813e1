/*
 * Receives load results for setup34's ads and stores them by slot. Slot 0 fills
 * pendingInterstitialAd, the field ButtonClickHandler34 tests before showing, and any other slot
 * fills interstitialAd.
 */
package app.screenshot;

import android.util.Log;

import app.ads.AdListener;
import app.ads.error.AdError;
import interstitial.InterstitialAd;

import com.telronia.palestinewallpapers.setup34;

public final class InterstitialLoadCallback34 extends AdListener {
   public final int slot;
   public final setup34 owner;

   public InterstitialLoadCallback34(setup34 owner, int slot) {
      super();
      this.slot = slot;
      this.owner = owner;
   }

   @Override
   public final void onAdFailedToLoad(AdError error) {
      switch (this.slot) {
         case 0:
            Log.d("ContentValues", error.toString());
            // With the field null after a failed load, the navigation buttons only log and do not
            // show an ad.
            this.owner.pendingInterstitialAd = null;
            break;
         default:
            Log.d("ContentValues", error.toString());
            this.owner.interstitialAd = null;
      }
   }

   @Override
   public final void onAdLoaded(Object loaded) {
      // The cast fails with ClassCastException if anything other than an InterstitialAd arrives.
      InterstitialAd ad = (InterstitialAd) loaded;
      switch (this.slot) {
         case 0:
            this.owner.pendingInterstitialAd = ad;
            Log.i("ContentValues", "onAdLoaded");
            break;
         default:
            this.owner.interstitialAd = ad;
            Log.i("ContentValues", "onAdLoaded");
      }
   }
}
