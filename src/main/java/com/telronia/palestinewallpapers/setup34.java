/*
 * Shows one bundled wallpaper image on a screen with three buttons, a banner and two interstitial
 * ads, and applies the image as the device wallpaper when wallpaper(View) is called. onCreate
 * inflates the layout, puts a new BannerAdView into the banner frame, starts both interstitial
 * loads and gives each button a ButtonClickHandler34 with its index. Those helpers receive this
 * activity, so its public fields are the state they share with it. Every wallpaper attempt that
 * gets past decoding ends with showInterstitialAd, whether the wallpaper was set or not.
 */
package com.telronia.palestinewallpapers;

import app.screenshot.BannerLayoutListener;
import app.screenshot.InterstitialLoadCallback34;
import app.screenshot.ButtonClickHandler34;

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

public class setup34 extends Activity       {

    public Button firstButton;
    public Button secondButton;
    public Button thirdButton;


    /**
     * showInterstitialAd reads this field. Nothing in this class assigns it, so it stays null
     * until code holding this activity sets it.
     */
    public InterstitialAd interstitialAd;
    public InterstitialAd pendingInterstitialAd;

    public boolean bannerReady = false;

    public FrameLayout bannerContainer;
    public BannerAdView bannerView;

    public final void showInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // setContentView must come before the findViewById calls. Otherwise they return null and
        // the setOnClickListener calls below throw NullPointerException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup34);
        firstButton = findViewById(R.id.first);
        secondButton = findViewById(R.id.second);
        thirdButton = findViewById(R.id.third);

        bannerContainer = findViewById(R.id.banner_container);

        bannerView = new BannerAdView(this);
        bannerContainer.addView(bannerView);

        bannerContainer.getViewTreeObserver().addOnGlobalLayoutListener(new BannerLayoutListener(this, 22));

        AdRequestBuilder adRequestBuilder = new AdRequestBuilder(15);
        AdRequest adRequest = new AdRequest(adRequestBuilder);

        String adUnitId0 = getResources().getString(R.string.ad_unit_id_0);
        // Both units load with the one shared request. The 0 and 1 handed to
        // InterstitialLoadCallback34 are the only thing that tells the two results apart.
        InterstitialAd.load(this,adUnitId0, adRequest, new InterstitialLoadCallback34(this, 0));

        String adUnitId1 = getResources().getString(R.string.ad_unit_id_1);
        InterstitialAd.load(this,adUnitId1, adRequest, new InterstitialLoadCallback34(this, 1));

        firstButton.setOnClickListener(new ButtonClickHandler34(this, 0));
        secondButton.setOnClickListener(new ButtonClickHandler34(this, 1));
        thirdButton.setOnClickListener(new ButtonClickHandler34(this, 2));
    }

    /**
     * The empty body makes no super call, so the back key leaves this activity open.
     */
    @Override
    public final void onBackPressed() {

    }

    public void wallpaper(View v) {

        // The image is decoded before the try, so an exception here is not caught below and the
        // interstitial call is skipped.
        Bitmap image1 = BitmapFactory.decodeResource(getResources(), R.drawable.wallpaper34);

        final WallpaperManager myWallpaperManager
                = WallpaperManager.getInstance(this);
        try {

            // VERSION_CODES.N is API 24. At 24 or higher, the four-argument setBitmap is called
            // twice by reflection; at 23, the else branch makes one plain call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Toast.makeText(this, getResources().getString(R.string.toast_wl_applied), Toast.LENGTH_SHORT).show();

                // Sets the home screen and then the lock screen wallpaper through reflection
                Method myMethod = myWallpaperManager.getClass().getMethod("setBitmap", new Class[]{Bitmap.class, Rect.class, boolean.class, int.class});
                myMethod.invoke(myWallpaperManager, image1, null, true,WallpaperManager.FLAG_SYSTEM);

                // The second call uses FLAG_LOCK. If the FLAG_SYSTEM call throws first, the lock
                // screen is left unchanged.
                Method myMethod2 = myWallpaperManager.getClass().getMethod("setBitmap", new Class[]{Bitmap.class, Rect.class, boolean.class, int.class});
                myMethod2.invoke(myWallpaperManager, image1, null, true,WallpaperManager.FLAG_LOCK);

            } else {
                Toast.makeText(this, getResources().getString(R.string.toast_wl_applied_two), Toast.LENGTH_SHORT).show();
                myWallpaperManager.setBitmap(image1);
            }

        } catch (Exception e) {
            // Every failure lands here, including getMethod finding no matching setBitmap. It is
            // printed and told in a toast, and the ad below still runs.
            e.printStackTrace();
            Toast.makeText(this, getResources().getString(R.string.wallpaper_error), Toast.LENGTH_SHORT).show();
        }

        showInterstitialAd();

        }
    }
