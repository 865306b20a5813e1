/*
 * Stores each load outcome on setup57: success saves the ad object, and failure logs the error
 * text and sets the field to null. ButtonClickHandler57 shows secondInterstitialAd only while it
 * is non-null, so after a failed slot-0 load its navigation buttons just log.
 */
package app.screenshot;

import android.util.Log;

import app.ads.AdListener;
import app.ads.error.AdError;
import interstitial.InterstitialAd;

import com.telronia.palestinewallpapers.setup57;

/**
 * Load listener for two ad fields of setup57: slot 0 writes secondInterstitialAd, every other slot
 * writes interstitialAd.
 */
public final class InterstitialLoadCallback57 extends AdListener {
   public final int slot;
   public final setup57 owner;

   public InterstitialLoadCallback57(setup57 owner, int slot) {
      super();
      this.slot = slot;
      this.owner = owner;
   }

   @Override
   public final void onAdFailedToLoad(AdError error) {
      switch (this.slot) {
         case 0:
            Log.d("ContentValues", error.toString());
            // Resetting to null stops the previously stored ad from being shown.
            this.owner.secondInterstitialAd = null;
            break;
         default:
            Log.d("ContentValues", error.toString());
            this.owner.interstitialAd = null;
      }
   }

   @Override
   public final void onAdLoaded(Object loaded) {
      // The cast throws ClassCastException for any object that is not an InterstitialAd.
      InterstitialAd ad = (InterstitialAd) loaded;
      switch (this.slot) {
         case 0:
            this.owner.secondInterstitialAd = ad;
            Log.i("ContentValues", "onAdLoaded");
            break;
         default:
            this.owner.interstitialAd = ad;
            Log.i("ContentValues", "onAdLoaded");
      }
   }
}
