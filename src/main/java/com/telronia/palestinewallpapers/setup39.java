/*
 * Shows one bundled wallpaper image with three buttons, a banner and two interstitial ads, and
 * sets the image as the device wallpaper when wallpaper(View) runs. onCreate inflates the layout,
 * places a new BannerAdView in the frame, starts two interstitial loads with Setup39AdLoadListener
 * and assigns each button a Setup39NavShareClickListener with index 0, 1 or 2. These helpers all
 * hold this activity and reach its public fields. After each wallpaper attempt past decoding,
 * showInterstitialAd shows interstitialAd if one has been set.
 */
package com.telronia.palestinewallpapers;

import app.screenshot.Setup39AdLoadListener;
import app.screenshot.Setup39NavShareClickListener;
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

import java.lang.reflect.Method;

import support.AdRequestBuilder;

public class setup39 extends Activity    {

    public Button firstButton;
    public Button secondButton;
    public Button thirdButton;


    /**
     * showInterstitialAd reads this. The class itself never assigns it, so it stays null until
     * code given this activity sets it.
     */
    public InterstitialAd interstitialAd;
    public InterstitialAd pendingInterstitialAd;

    public boolean bannerReady = false;

    public FrameLayout bannerContainer;
    public BannerAdView bannerView;

    /**
     * Without an assigned ad, this writes a debug log and returns, so the wallpaper flow continues
     * unaffected.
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
        // The layout has to be inflated here, before the findViewById calls, or all four lookups
        // return null.
        setContentView(R.layout.activity_setup39);

        firstButton = findViewById(R.id.first);
        secondButton = findViewById(R.id.second);
        thirdButton = findViewById(R.id.third);

        bannerContainer = findViewById(R.id.banner_container);

        bannerView = new BannerAdView(this);
        bannerContainer.addView(bannerView);

        bannerContainer.getViewTreeObserver().addOnGlobalLayoutListener(new BannerLayoutListener(this, 27));

        AdRequestBuilder adRequestBuilder = new AdRequestBuilder(15);
        AdRequest adRequest = new AdRequest(adRequestBuilder);

        String adUnitId0 = getResources().getString(R.string.ad_unit_id_0);
        // The shared request is used for both loads. The index 0 or 1 passed to the listener is
        // what separates the two units' results.
        InterstitialAd.load(this,adUnitId0, adRequest, new Setup39AdLoadListener(this, 0));

        String adUnitId1 = getResources().getString(R.string.ad_unit_id_1);
        InterstitialAd.load(this,adUnitId1, adRequest, new Setup39AdLoadListener(this, 1));

        firstButton.setOnClickListener(new Setup39NavShareClickListener(this, 0));
        secondButton.setOnClickListener(new Setup39NavShareClickListener(this, 1));
        thirdButton.setOnClickListener(new Setup39NavShareClickListener(this, 2));

    }

    /**
     * Empty and without a super call, so the back key does not close this activity.
     */
    @Override
    public final void onBackPressed() {

    }



    public void wallpaper(View v) {

        // The decode happens before the try, so a failure here is not caught and the interstitial
        // call below is skipped.
        Bitmap image1 = BitmapFactory.decodeResource(getResources(), R.drawable.wallpaper39);


        final WallpaperManager myWallpaperManager
                = WallpaperManager.getInstance(this);
        try {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // This toast is shown before anything is set. A failing set therefore shows it and
                // then the error toast.
                Toast.makeText(this, getResources().getString(R.string.toast_wl_applied), Toast.LENGTH_SHORT).show();

                // Sets the home screen and then the lock screen wallpaper through reflection
                Method myMethod = myWallpaperManager.getClass().getMethod("setBitmap", new Class[]{Bitmap.class, Rect.class, boolean.class, int.class});
                myMethod.invoke(myWallpaperManager, image1, null, true,WallpaperManager.FLAG_SYSTEM);

                Method myMethod2 = myWallpaperManager.getClass().getMethod("setBitmap", new Class[]{Bitmap.class, Rect.class, boolean.class, int.class});
                // The lock screen is set second with FLAG_LOCK, so if the home screen call throws,
                // neither screen changes.
                myMethod2.invoke(myWallpaperManager, image1, null, true,WallpaperManager.FLAG_LOCK);

            } else {
                Toast.makeText(this, getResources().getString(R.string.toast_wl_applied_two), Toast.LENGTH_SHORT).show();
                myWallpaperManager.setBitmap(image1);
            }

        } catch (Exception e) {
            // Exceptions from reflection or the wallpaper service are printed and told in a toast,
            // and the ad call still runs.
            e.printStackTrace();
            Toast.makeText(this, getResources().getString(R.string.wallpaper_error), Toast.LENGTH_SHORT).show();
        }

        showInterstitialAd();

        }
}
