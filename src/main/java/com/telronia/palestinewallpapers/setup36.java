/*
 * Presents one bundled wallpaper image with three buttons, a banner and two interstitial ads, and
 * applies the image as the device wallpaper when wallpaper(View) runs. onCreate inflates the
 * layout, adds a new BannerAdView to the banner frame, registers a layout listener, loads two
 * interstitial units through Setup36AdLoadCallback and gives each button a
 * ScreenshotMenuClickListener2 with its index. Every helper holds this activity, which is how the
 * public fields are shared with it. A wallpaper attempt is always followed by showInterstitialAd,
 * which needs interstitialAd to be set first.
 */
package com.telronia.palestinewallpapers;

import app.screenshot.BannerLayoutListener;
import app.screenshot.Setup36AdLoadCallback;
import app.screenshot.ScreenshotMenuClickListener2;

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

public class setup36 extends Activity      {

    public Button firstButton;
    public Button secondButton;
    public Button thirdButton;

    /**
     * Only showInterstitialAd reads this field, and this class never writes it. It stays null
     * until code that was given this activity assigns it.
     */
    public InterstitialAd interstitialAd;
    public InterstitialAd pendingInterstitialAd;

    public boolean bannerReady = false;

    public FrameLayout bannerContainer;
    public BannerAdView bannerView;

    /**
     * A null field leads only to a debug log, so calling this before an ad is set is harmless and
     * shows nothing.
     */
    public final void showInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the lookups below, or findViewById returns null for all
        // four views.
        setContentView(R.layout.activity_setup36);

        firstButton = findViewById(R.id.first);
        secondButton = findViewById(R.id.second);
        thirdButton = findViewById(R.id.third);

        bannerContainer = findViewById(R.id.banner_container);

        bannerView = new BannerAdView(this);
        bannerContainer.addView(bannerView);

        // The frame already holds the banner view when this listener is registered on its view
        // tree, together with the number 24.
        bannerContainer.getViewTreeObserver().addOnGlobalLayoutListener(new BannerLayoutListener(this, 24));

        AdRequestBuilder adRequestBuilder = new AdRequestBuilder(15);
        AdRequest adRequest = new AdRequest(adRequestBuilder);

        String adUnitId0 = getResources().getString(R.string.ad_unit_id_0);
        InterstitialAd.load(this,adUnitId0, adRequest, new Setup36AdLoadCallback(this, 0));

        String adUnitId1 = getResources().getString(R.string.ad_unit_id_1);
        InterstitialAd.load(this,adUnitId1, adRequest, new Setup36AdLoadCallback(this, 1));

        firstButton.setOnClickListener(new ScreenshotMenuClickListener2(this, 0));
        secondButton.setOnClickListener(new ScreenshotMenuClickListener2(this, 1));
        thirdButton.setOnClickListener(new ScreenshotMenuClickListener2(this, 2));

    }

    /**
     * Back presses do nothing here, because this override is empty and never calls super.
     */
    @Override
    public final void onBackPressed() {

    }

    public void wallpaper(View v) {

        Bitmap image1 = BitmapFactory.decodeResource(getResources(), R.drawable.wallpaper36);

        final WallpaperManager myWallpaperManager
                = WallpaperManager.getInstance(this);
        try {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // This toast appears before either setBitmap call. If a call then fails, the user
                // sees it followed by the error toast.
                Toast.makeText(this, getResources().getString(R.string.toast_wl_applied), Toast.LENGTH_SHORT).show();

                // Sets the home screen and then the lock screen wallpaper through reflection
                Method myMethod = myWallpaperManager.getClass().getMethod("setBitmap", new Class[]{Bitmap.class, Rect.class, boolean.class, int.class});
                myMethod.invoke(myWallpaperManager, image1, null, true,WallpaperManager.FLAG_SYSTEM);

                Method myMethod2 = myWallpaperManager.getClass().getMethod("setBitmap", new Class[]{Bitmap.class, Rect.class, boolean.class, int.class});
                // The lock screen is set only after the home screen call returns, so a failure in
                // the first call leaves both unchanged.
                myMethod2.invoke(myWallpaperManager, image1, null, true,WallpaperManager.FLAG_LOCK);

            } else {
                Toast.makeText(this, getResources().getString(R.string.toast_wl_applied_two), Toast.LENGTH_SHORT).show();
                myWallpaperManager.setBitmap(image1);
            }

        } catch (Exception e) {
            // Catches every exception from decoding, reflection or setting; after printing and a
            // toast, execution continues to the ad.
            e.printStackTrace();
            Toast.makeText(this, getResources().getString(R.string.wallpaper_error), Toast.LENGTH_SHORT).show();
        }

        showInterstitialAd();

        }
}
