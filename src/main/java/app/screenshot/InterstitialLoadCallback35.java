/*
 * Routes load results for setup35's ads by slot. Slot 0 writes pendingInterstitialAd, and any
 * other slot writes interstitialAd. A success stores the ad, and a failure stores null after
 * logging the error text.
 */
package app.screenshot;

import android.util.Log;

import app.ads.AdListener;
import app.ads.error.AdError;
import interstitial.InterstitialAd;

import com.telronia.palestinewallpapers.setup35;

public final class InterstitialLoadCallback35 extends AdListener {
   public final int slot;
   public final setup35 owner;

   public InterstitialLoadCallback35(setup35 owner, int slot) {
      super();
      this.slot = slot;
      this.owner = owner;
   }

   @Override
   public final void onAdFailedToLoad(AdError error) {
      switch (this.slot) {
         case 0:
            Log.d("ContentValues", error.toString());
            // Null here marks the field as holding no loaded ad once a load has failed.
            this.owner.pendingInterstitialAd = null;
            break;
         default:
            Log.d("ContentValues", error.toString());
            this.owner.interstitialAd = null;
      }
   }

   @Override
   public final void onAdLoaded(Object loaded) {
      // Throws ClassCastException when the delivered object is not an InterstitialAd.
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
