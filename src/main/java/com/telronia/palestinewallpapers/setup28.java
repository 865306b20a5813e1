/*
 * Shows one wallpaper preview screen with a banner, three navigation buttons and an apply action.
 * onCreate inflates the layout, places a BannerAdView in adContainer with a layout listener,
 * starts two interstitial loads that share one AdRequest and pass callback index 0 or 1, and gives
 * each button a NavAndShareClickListener indexed 0 to 2. wallpaper applies preview28 and then
 * calls showInterstitialAd, which shows interstitialAd only if that field is non-null; this class
 * never assigns it.
 */
package com.telronia.palestinewallpapers;

import app.screenshot.InterstitialLoadCallbackSetup28;
import app.screenshot.NavAndShareClickListener;
import app.screenshot.BannerLayoutListener;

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

import builders.AdRequestBuilder;

public class setup28 extends Activity
{
    public Button leftButton, middleButton, rightButton;
    public FrameLayout adContainer; // Ad container
    public BannerAdView bannerAd; // Banner ad

    public InterstitialAd interstitialAd;
    public InterstitialAd timedInterstitialAd; // Interstitial ad

    /**
     * The field is read at call time, so a null value only writes a debug log under tag TAG and
     * nothing is shown.
     */
    public final void showInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            // Handle the case where interstitialAd is not ready yet or loaded.
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    public boolean adShown = false;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Has to come before the findViewById calls; without the inflated layout they return null
        // and the addView and setOnClickListener calls would throw.
        setContentView(R.layout.setup28);

        leftButton = findViewById(R.id.leftButton);
        middleButton = findViewById(R.id.middleButton);
        rightButton = findViewById(R.id.rightButton);

        adContainer = findViewById(R.id.adContainer); // Find the ad container view
        bannerAd = new BannerAdView(this); // Create banner ad view
        adContainer.addView(bannerAd); // Add ad view to its container

        // Set up ViewTreeObserver to wait for layout completion
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new BannerLayoutListener(this, 15));

        // Build the ad request
        AdRequest adRequest = new AdRequest(new AdRequestBuilder(15));

        // Load an interstitial ad immediately using the callback class
        InterstitialAd.load(
                this,
                getResources().getString(R.string.first_interstitial),
                adRequest,
                new InterstitialLoadCallbackSetup28(this, 0)
        );

        // Load a second and separate interstitial ad using the callback class
        InterstitialAd.load(
                this,
                getResources().getString(R.string.second_interstitial),
                adRequest,
                new InterstitialLoadCallbackSetup28(this, 1)
        );

        // Assigning click listeners
        leftButton.setOnClickListener(new NavAndShareClickListener(this, 0));
        // One listener class serves all three buttons; the index 0, 1 or 2 is the only thing
        // telling left, middle and right apart.
        middleButton.setOnClickListener(new NavAndShareClickListener(this, 1));
        rightButton.setOnClickListener(new NavAndShareClickListener(this, 2));
    }

    @Override
    public final void onBackPressed()
    {
        // Returning without calling super consumes the back key, so it never finishes this
        // activity.
        return;
    }

    public void wallpaper(View view)
    {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.preview28);
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Toast.makeText(this, getResources().getString(R.string.wallpaper_applied_n), Toast.LENGTH_SHORT).show();
                // A null Rect means the whole bitmap, true allows backup, and FLAG_SYSTEM targets
                // the home screen; the next call repeats this with FLAG_LOCK. If this call throws,
                // the catch runs and the lock-screen call is skipped.
                wallpaperManager.getClass().getMethod("setBitmap", Bitmap.class, Rect.class, boolean.class, int.class).invoke(wallpaperManager, bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                wallpaperManager.getClass().getMethod("setBitmap", Bitmap.class, Rect.class, boolean.class, int.class).invoke(wallpaperManager, bitmap, null, true, WallpaperManager.FLAG_LOCK);
            } else {
                Toast.makeText(this, getResources().getString(R.string.wallpaper_applied_less_n), Toast.LENGTH_SHORT).show();
                wallpaperManager.setBitmap(bitmap);
            }
        } catch (Exception e) {
            // Failures, including reflection errors from invoke, are printed and told in a toast.
            e.printStackTrace();
            Toast.makeText(this, getResources().getString(R.string.wallpaper_error), Toast.LENGTH_SHORT).show();
        }

        // Sits after the try/catch, so the interstitial is attempted whether or not the wallpaper
        // was applied.
        showInterstitialAd();
    }

}
