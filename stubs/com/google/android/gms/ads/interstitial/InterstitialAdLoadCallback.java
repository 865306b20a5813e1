// Stand-in for the Mobile Ads SDK's InterstitialAdLoadCallback.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

import interstitial.InterstitialAd;

public class InterstitialAdLoadCallback extends AdLoadCallback {
    public void onAdFailedToLoad(AdError error) {
    }

    public void onAdLoaded(InterstitialAd ad) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Failures go to an AdError overload that the SDK class lacks.
        onAdFailedToLoad((AdError) error);
    }

    @Override
    public void onAdLoaded(Object ad) {
        onAdLoaded((InterstitialAd) ad);
    }
}
