/*
 * Shows a wallpaper screen for the set3 image, with a banner container and two interstitial loads.
 * onCreate adds a banner view with a layout listener created with state 1, loads a primary and a
 * spare interstitial through InterstitialLoadCallback11 with indices 0 and 1, and wires three
 * buttons to ButtonClickHandler11 with indices 0 to 2. wallpaper sets the image on the home and
 * lock screens, or on the single wallpaper before Android N, then always calls showInterstitialAd.
 * The ad is shown only if the primary load has already stored an ad.
 */
package com.telronia.palestinewallpapers;

import app.screenshot.BannerLayoutListener;
import app.screenshot.InterstitialLoadCallback11;
import app.screenshot.ButtonClickHandler11;

import ads.AdRequest;
import ads.BannerAdView;

import interstitial.InterstitialAd;

import builders.AdRequestBuilder;

import android.app.Activity;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

public class setup11 extends Activity {
    public Button firstButton, secondButton, thirdButton;
    public BannerAdView bannerView;
    public boolean adLoading = false;
    public FrameLayout adContainer;

    public InterstitialAd interstitialAd, spareInterstitialAd;

    public void showInterstitialAd() {
        // Each call shows the ad whenever interstitialAd is non-null, with no minimum gap between
        // shows.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup11);

        firstButton = findViewById(R.id.firstButton);
        secondButton = findViewById(R.id.secondButton);
        thirdButton = findViewById(R.id.thirdButton);
        // Initialize the banner ad container
        adContainer = findViewById(R.id.ad_container);
        // The banner view is added to the container before the listener is registered, so the
        // first layout pass already includes it.
        bannerView = new BannerAdView(this);
        adContainer.addView(bannerView);

        // Add a global layout listener to the container
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(
                new BannerLayoutListener(this, 1)
        );

        // One request object is reused for both loads below.
        AdRequest adRequest = new AdRequest(new AdRequestBuilder(15));
        String AdMobRequestAdType = getResources().getString(R.string.AdUnitIdBanner);
        InterstitialAd.load(this, AdMobRequestAdType, adRequest, new InterstitialLoadCallback11(this, 0));

        String AdMobRequestSpareAdType = getResources().getString(R.string.SpareAdUnitIdBanner);
        // The spare unit loads in parallel, and its callback is created with index 1 rather than
        // 0.
        InterstitialAd.load(this, AdMobRequestSpareAdType, adRequest, new InterstitialLoadCallback11(this, 1));

        firstButton.setOnClickListener(new ButtonClickHandler11(this, 0));

        secondButton.setOnClickListener(new ButtonClickHandler11(this, 1));

        thirdButton.setOnClickListener(new ButtonClickHandler11(this, 2));
    }

    public void wallpaper(View view) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.set3);

        WallpaperManager wm = WallpaperManager.getInstance(this);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The success message appears before the wallpaper is set, so on failure it is
                // followed by the error toast.
                Toast.makeText(this, getResources().getString(R.string.S_message), Toast.LENGTH_SHORT).show();

                // The four-argument setBitmap is found by reflection and invoked with no crop hint
                // and backup allowed. It is called once with FLAG_SYSTEM and once with FLAG_LOCK,
                // reusing the same decoded bitmap.
                wm.getClass().getMethod("setBitmap", new Class[]{Bitmap.class, Rect.class, boolean.class, int.class})
                        .invoke(wm, bitmap, null, true, WallpaperManager.FLAG_SYSTEM);

                wm.getClass().getMethod("setBitmap", new Class[]{Bitmap.class, Rect.class, boolean.class, int.class})
                        .invoke(wm, bitmap, null, true, WallpaperManager.FLAG_LOCK);

            } else {
                Toast.makeText(this, getResources().getString(R.string.S_message2), Toast.LENGTH_SHORT).show();
                // Before Android N only the one-argument setBitmap exists, with no way to target a
                // single screen.
                wm.setBitmap(bitmap);
            }
        } catch (Exception e) {
            // Failures are printed and told in a toast, and the interstitial still runs afterwards.
            e.printStackTrace();
            Toast.makeText(this, getResources().getString(R.string.wallpaper_error), Toast.LENGTH_SHORT).show();
        }

        showInterstitialAd();
    }

    /**
     * The empty body skips super, so pressing back does not close this screen.
     */
    @Override
    public void onBackPressed() {
    }
}
