/*
 * Puts one bundled wallpaper image on screen with three buttons, a banner and two interstitial
 * ads, and applies it as the device wallpaper when wallpaper(View) is called. onCreate inflates
 * the layout, adds a new BannerAdView to the frame, loads two interstitial units with
 * InterstitialLoadCallback and gives each button a SetupQuaternaryClickListener with its index.
 * Each helper receives this activity, so the public fields are how they share state with it. Every
 * wallpaper attempt past decoding finishes with showInterstitialAd.
 */
package com.telronia.palestinewallpapers;

import app.screenshot.BannerLayoutListener;
import app.screenshot.InterstitialLoadCallback;
import app.screenshot.SetupQuaternaryClickListener;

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

public class setup38 extends Activity      {

    public Button firstButton;
    public Button secondButton;
    public Button thirdButton;



    /**
     * Read by showInterstitialAd but never assigned in this class. It remains null until code
     * holding this activity sets it.
     */
    public InterstitialAd interstitialAd;
    public InterstitialAd pendingInterstitialAd;

    public boolean bannerReady = false;

    public FrameLayout bannerContainer;
    public BannerAdView bannerView;

    /**
     * A null field is logged under the tag "TAG" and nothing is shown, so the wallpaper flow never
     * waits for an ad.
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
        // This must precede the lookups. Without it, findViewById returns null and the
        // setOnClickListener calls throw NullPointerException.
        setContentView(R.layout.activity_setup38);

        firstButton = findViewById(R.id.first);
        secondButton = findViewById(R.id.second);
        thirdButton = findViewById(R.id.third);

        bannerContainer = findViewById(R.id.banner_container);

        bannerView = new BannerAdView(this);
        bannerContainer.addView(bannerView);

        // The listener is registered only after the banner view is inside the frame, and it gets
        // this activity with 26.
        bannerContainer.getViewTreeObserver().addOnGlobalLayoutListener(new BannerLayoutListener(this, 26));

        AdRequestBuilder adRequestBuilder = new AdRequestBuilder(15);
        AdRequest adRequest = new AdRequest(adRequestBuilder);

        String adUnitId0 = getResources().getString(R.string.ad_unit_id_0);
        InterstitialAd.load(this,adUnitId0, adRequest, new InterstitialLoadCallback(this, 0));

        String adUnitId1 = getResources().getString(R.string.ad_unit_id_1);
        InterstitialAd.load(this,adUnitId1, adRequest, new InterstitialLoadCallback(this, 1));

        firstButton.setOnClickListener(new SetupQuaternaryClickListener(this, 0));
        secondButton.setOnClickListener(new SetupQuaternaryClickListener(this, 1));
        thirdButton.setOnClickListener(new SetupQuaternaryClickListener(this, 2));


    }

    /**
     * The empty body without super keeps the back key from finishing this activity.
     */
    @Override
    public final void onBackPressed() {

    }

    public void wallpaper(View v) {

        Bitmap image1 = BitmapFactory.decodeResource(getResources(), R.drawable.wallpaper38);


        final WallpaperManager myWallpaperManager
                = WallpaperManager.getInstance(this);
        try {

            // Build.VERSION_CODES.N is 24. A device reporting SDK_INT 24 goes through reflection
            // twice; one reporting 23 calls the single-argument setBitmap once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Toast.makeText(this, getResources().getString(R.string.toast_wl_applied), Toast.LENGTH_SHORT).show();

                // Sets the home screen and then the lock screen wallpaper through reflection
                Method myMethod = myWallpaperManager.getClass().getMethod("setBitmap", new Class[]{Bitmap.class, Rect.class, boolean.class, int.class});
                // A null Rect applies the full bitmap and true allows backup. A throw from inside
                // setBitmap arrives wrapped in InvocationTargetException.
                myMethod.invoke(myWallpaperManager, image1, null, true,WallpaperManager.FLAG_SYSTEM);

                Method myMethod2 = myWallpaperManager.getClass().getMethod("setBitmap", new Class[]{Bitmap.class, Rect.class, boolean.class, int.class});
                myMethod2.invoke(myWallpaperManager, image1, null, true,WallpaperManager.FLAG_LOCK);

            } else {
                Toast.makeText(this, getResources().getString(R.string.toast_wl_applied_two), Toast.LENGTH_SHORT).show();
                myWallpaperManager.setBitmap(image1);
            }

        } catch (Exception e) {
            // Any exception from the steps above is printed and told in a toast, and the
            // interstitial attempt still follows.
            e.printStackTrace();
            Toast.makeText(this, getResources().getString(R.string.wallpaper_error), Toast.LENGTH_SHORT).show();
        }
        // This is reached after the catch as well, so an interstitial attempt follows both success
        // and failure.
        showInterstitialAd();

    }

}
