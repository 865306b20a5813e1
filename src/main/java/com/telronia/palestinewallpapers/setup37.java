/*
 * Displays one bundled wallpaper image with three buttons, a banner and two interstitial ads, and
 * sets the image as the device wallpaper when wallpaper(View) is called. onCreate inflates the
 * layout, attaches a new BannerAdView, loads two interstitial units through AdLoadCallbackAlt and
 * gives each button a ScreenshotMenuClickListenerFourth with index 0, 1 or 2. The helpers each
 * receive this activity and share its public fields. Each wallpaper attempt that gets past
 * decoding ends with a call to showInterstitialAd.
 */
package com.telronia.palestinewallpapers;

import app.screenshot.BannerLayoutListener;
import app.screenshot.AdLoadCallbackAlt;
import app.screenshot.ScreenshotMenuClickListenerFourth;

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

public class setup37 extends Activity     {

    public Button firstButton;
    public Button secondButton;
    public Button thirdButton;


    /**
     * The field showInterstitialAd reads. No line in this class assigns it, so its value has to
     * come from code holding this activity.
     */
    public InterstitialAd interstitialAd;
    public InterstitialAd pendingInterstitialAd;

    public boolean bannerReady = false;

    public FrameLayout bannerContainer;
    public BannerAdView bannerView;

    /**
     * When no ad has been assigned, this logs a debug line and returns without showing anything.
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
        // findViewById only finds views after this inflation. Moving it later would make the four
        // lookups return null.
        setContentView(R.layout.activity_setup37);

        firstButton = findViewById(R.id.first);
        secondButton = findViewById(R.id.second);
        thirdButton = findViewById(R.id.third);

        bannerContainer = findViewById(R.id.banner_container);

        bannerView = new BannerAdView(this);
        bannerContainer.addView(bannerView);

        bannerContainer.getViewTreeObserver().addOnGlobalLayoutListener(new BannerLayoutListener(this, 25));

        // A single request is built here and passed to both load calls below.
        AdRequestBuilder adRequestBuilder = new AdRequestBuilder(15);
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        String adUnitId0 = getResources().getString(R.string.ad_unit_id_0);
        InterstitialAd.load(this,adUnitId0, adRequest, new AdLoadCallbackAlt(this, 0));

        String adUnitId1 = getResources().getString(R.string.ad_unit_id_1);
        InterstitialAd.load(this,adUnitId1, adRequest, new AdLoadCallbackAlt(this, 1));

        firstButton.setOnClickListener(new ScreenshotMenuClickListenerFourth(this, 0));
        secondButton.setOnClickListener(new ScreenshotMenuClickListenerFourth(this, 1));
        thirdButton.setOnClickListener(new ScreenshotMenuClickListenerFourth(this, 2));
    }

    /**
     * The override is empty and omits super.onBackPressed(), so pressing back leaves this activity
     * in place.
     */
    @Override
    public final void onBackPressed() {

    }

    public void wallpaper(View v) {

        // This decode sits outside the try. An exception from it skips both the catch and
        // showInterstitialAd.
        Bitmap image1 = BitmapFactory.decodeResource(getResources(), R.drawable.wallpaper37);


        final WallpaperManager myWallpaperManager
                = WallpaperManager.getInstance(this);
        try {

            // On API 24 (N) or later, the reflective four-argument setBitmap sets home and lock
            // screens separately; on API 23, the else branch sets one wallpaper.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Toast.makeText(this, getResources().getString(R.string.toast_wl_applied), Toast.LENGTH_SHORT).show();

                // Sets the home screen and then the lock screen wallpaper through reflection
                Method myMethod = myWallpaperManager.getClass().getMethod("setBitmap", new Class[]{Bitmap.class, Rect.class, boolean.class, int.class});
                myMethod.invoke(myWallpaperManager, image1, null, true,WallpaperManager.FLAG_SYSTEM);

                Method myMethod2 = myWallpaperManager.getClass().getMethod("setBitmap", new Class[]{Bitmap.class, Rect.class, boolean.class, int.class});
                // FLAG_LOCK targets the lock screen. This call runs only if the FLAG_SYSTEM call
                // above returned without throwing.
                myMethod2.invoke(myWallpaperManager, image1, null, true,WallpaperManager.FLAG_LOCK);

            } else {
                Toast.makeText(this, getResources().getString(R.string.toast_wl_applied_two), Toast.LENGTH_SHORT).show();
                myWallpaperManager.setBitmap(image1);
            }

        } catch (Exception e) {
            // All exceptions are caught, printed and told in a toast, so showInterstitialAd below is
            // reached whether the wallpaper was set or not.
            e.printStackTrace();
            Toast.makeText(this, getResources().getString(R.string.wallpaper_error), Toast.LENGTH_SHORT).show();
        }
        showInterstitialAd();

        }
}
