/*
 * Shows one bundled wallpaper image with three buttons, a banner and two interstitial ads, and
 * sets that image as the device wallpaper when wallpaper(View) is called. onCreate inflates the
 * layout, attaches a new BannerAdView to the banner frame, starts two interstitial loads with
 * InterstitialLoadCallback35 and gives each button an InterstitialShareClickListener with its
 * index. The helpers all receive this activity and reach its public fields through it.
 * showInterstitialAd here reads pendingInterstitialAd, not interstitialAd, and each wallpaper
 * attempt past decoding ends with that call.
 */
package com.telronia.palestinewallpapers;

import app.screenshot.BannerLayoutListener;
import app.screenshot.InterstitialLoadCallback35;
import app.screenshot.InterstitialShareClickListener;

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

import support.AdRequestBuilder;

public class setup35 extends Activity     {

    public Button firstButton;
    public Button secondButton;
    public Button thirdButton;

    public InterstitialAd interstitialAd;
    /**
     * This is the field showInterstitialAd reads. This class never assigns it, so it stays null
     * until code holding this activity sets it.
     */
    public InterstitialAd pendingInterstitialAd;

    public boolean bannerReady = false;

    public FrameLayout bannerContainer;
    public BannerAdView bannerView;

    /**
     * When the field is null, the call only logs and returns, so a wallpaper set before any ad
     * arrives shows no interstitial.
     */
    public final void showInterstitialAd() {
        if (pendingInterstitialAd != null) {
            pendingInterstitialAd.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating first is required: without it, the findViewById calls below would return null
        // and the listener calls would then throw.
        setContentView(R.layout.activity_setup35);
        firstButton = findViewById(R.id.first);
        secondButton = findViewById(R.id.second);
        thirdButton = findViewById(R.id.third);

        bannerContainer = findViewById(R.id.banner_container);

        bannerView = new BannerAdView(this);
        bannerContainer.addView(bannerView);

        bannerContainer.getViewTreeObserver().addOnGlobalLayoutListener(new BannerLayoutListener(this, 23));

        AdRequestBuilder adRequestBuilder = new AdRequestBuilder(15);
        AdRequest adRequest = new AdRequest(adRequestBuilder);

        String adUnitId0 = getResources().getString(R.string.ad_unit_id_0);
        InterstitialAd.load(this,adUnitId0, adRequest, new InterstitialLoadCallback35(this, 0));

        String adUnitId1 = getResources().getString(R.string.ad_unit_id_1);
        InterstitialAd.load(this,adUnitId1, adRequest, new InterstitialLoadCallback35(this, 1));

        firstButton.setOnClickListener(new InterstitialShareClickListener(this, 0));
        secondButton.setOnClickListener(new InterstitialShareClickListener(this, 1));
        thirdButton.setOnClickListener(new InterstitialShareClickListener(this, 2));
    }

    /**
     * Overridden with an empty body and no super call, which keeps back presses from closing this
     * activity.
     */
    @Override
    public final void onBackPressed() {

    }

    public void wallpaper(View v) {

        Bitmap image1 = BitmapFactory.decodeResource(getResources(), R.drawable.wallpaper35);

        final WallpaperManager myWallpaperManager
                = WallpaperManager.getInstance(this);
        try {

            // With SDK_INT 24 or higher (N), the reflective path sets two wallpapers. A device at
            // API 23 takes the else branch and makes one setBitmap(Bitmap) call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Toast.makeText(this, getResources().getString(R.string.toast_wl_applied), Toast.LENGTH_SHORT).show();

                // Sets the home screen and then the lock screen wallpaper through reflection
                Method myMethod = myWallpaperManager.getClass().getMethod("setBitmap", new Class[]{Bitmap.class, Rect.class, boolean.class, int.class});
                // A null Rect uses the whole bitmap and true allows backup. An exception thrown
                // inside setBitmap reaches the catch wrapped in InvocationTargetException.
                myMethod.invoke(myWallpaperManager, image1, null, true,WallpaperManager.FLAG_SYSTEM);

                Method myMethod2 = myWallpaperManager.getClass().getMethod("setBitmap", new Class[]{Bitmap.class, Rect.class, boolean.class, int.class});
                myMethod2.invoke(myWallpaperManager, image1, null, true,WallpaperManager.FLAG_LOCK);

            } else {
                Toast.makeText(this, getResources().getString(R.string.toast_wl_applied_two), Toast.LENGTH_SHORT).show();
                myWallpaperManager.setBitmap(image1);
            }

        } catch (Exception e) {
            // Reflection and IO failures are printed and told in a toast here, and the interstitial
            // call after this block runs anyway.
            e.printStackTrace();
            Toast.makeText(this, getResources().getString(R.string.wallpaper_error), Toast.LENGTH_SHORT).show();
        }
        showInterstitialAd();

    }
}
