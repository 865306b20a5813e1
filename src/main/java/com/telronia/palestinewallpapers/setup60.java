/*
 * Runs one wallpaper screen. onCreate inflates the layout, adds a banner to the container, starts
 * interstitial loads for the primary and spare units with callback index 0 and 1, and gives the
 * three buttons listeners with index 0, 1 and 2. wallpaper(View) applies this screen's drawable
 * through WallpaperManager, then calls showInterstitialAd, which reads interstitialAd; no code in
 * this class assigns that field.
 */
package com.telronia.palestinewallpapers;

import app.screenshot.AdLayoutListener;
import app.screenshot.AdLoadCallbackFourth;
import app.screenshot.SetupTertiaryClickListener;

import ads.AdRequest;
import ads.BannerAdView;

import interstitial.InterstitialAd;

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

import java.lang.reflect.Method;

import builders.AdRequestBuilder;

public class setup60 extends Activity {
    public FrameLayout container;
    public BannerAdView bannerView;
    /**
     * Read only by showInterstitialAd; it stays null unless code outside this class assigns it.
     */
    public InterstitialAd interstitialAd;
    public InterstitialAd secondInterstitialAd;
    public boolean adDisplayed = false;

    /**
     * Guards on null, so a call made before an ad is assigned writes a debug log under tag TAG and
     * returns without throwing.
     */
    public final void showInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    public Button firstButton, secondButton, thirdButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls, which return null when no layout is set; the
        // setOnClickListener calls would then throw.
        setContentView(R.layout.activity_setup60);

        firstButton = findViewById(R.id.ruler);
        secondButton = findViewById(R.id.paint);
        thirdButton = findViewById(R.id.moveup);

        container = findViewById(R.id.container);
        bannerView = new BannerAdView(this);
        container.addView(bannerView);
        // A global layout listener is called on each layout pass of the tree until it is removed;
        // this one receives this activity and the value 20.
        container.getViewTreeObserver().addOnGlobalLayoutListener(new AdLayoutListener(this, 20));

        AdRequest adRequest = new AdRequest(new AdRequestBuilder(15));

        String ad_id = getResources().getString(R.string.interstitial_unit_primary);
        // Both loads start back to back and share one request; the primary unit's callback gets
        // index 0 and the spare's gets 1, and nothing here sets which one completes first.
        InterstitialAd.load(this, ad_id,
                adRequest, new AdLoadCallbackFourth(this, 0));
        String fullscreenAdUnitId = getResources().getString(R.string.interstitial_unit_spare);
        InterstitialAd.load(this, fullscreenAdUnitId, adRequest, new AdLoadCallbackFourth(this, 1));

        firstButton.setOnClickListener(new SetupTertiaryClickListener(this, 0));
        secondButton.setOnClickListener(new SetupTertiaryClickListener(this, 1));
        thirdButton.setOnClickListener(new SetupTertiaryClickListener(this, 2));
    }

    /**
     * super.onBackPressed is not called, so the default finish never runs on a back press.
     */
    @Override
    public final void onBackPressed() {
        // Disable back button
    }

    /**
     * The toast for the chosen branch is shown before the set call, so it appears even when
     * setting then throws.
     */
    public void wallpaper(View view) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.wallpaper_setup60);
        WallpaperManager wallpaperManager = WallpaperManager
                .getInstance(this);
        try {
            // The four-argument setBitmap with a target flag exists from API 24 (N); it is reached
            // by reflection, so lookup and invoke failures also end in the catch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Toast.makeText(this, getResources().getString(R.string.toast_wallpaper_home_and_lock), Toast.LENGTH_SHORT).show();

                Method setWallpaperMethod = wallpaperManager.getClass()
                        .getMethod(
                                "setBitmap",
                                Bitmap.class, Rect.class, boolean.class,
                                int.class);
                // use WallpaperManger.FLAG_LOCK here to set to lock screen only
                setWallpaperMethod.invoke(wallpaperManager, bitmap, null,
                        true, WallpaperManager.FLAG_SYSTEM);

                // The same signature is invoked again with FLAG_LOCK as a separate call; if the
                // home-screen call throws, this one is skipped.
                Method setLockWallpaperMethod = wallpaperManager.getClass()
                        .getMethod(
                                "setBitmap",
                                Bitmap.class, Rect.class, boolean.class,
                                int.class);
                // use WallpaperManger.FLAG_LOCK here to set to lock screen only
                setLockWallpaperMethod.invoke(wallpaperManager, bitmap, null,
                        true, WallpaperManager.FLAG_LOCK);
            } else {
                Toast.makeText(this, getResources().getString(R.string.toast_wallpaper_home), Toast.LENGTH_SHORT).show();
                wallpaperManager.setBitmap(bitmap);
            }

        } catch (Exception e) {
            // Failures are printed and told in a second toast, after the first has shown; the ad is
            // still attempted afterwards.
            e.printStackTrace();
            Toast.makeText(this, getResources().getString(R.string.wallpaper_error), Toast.LENGTH_SHORT).show();
        }

        // Sits after the try and catch, so the ad attempt happens whether or not the wallpaper was
        // applied.
        showInterstitialAd();
    }
}
