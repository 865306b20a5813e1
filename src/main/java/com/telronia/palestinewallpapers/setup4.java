/*
 * Displays one bundled wallpaper image with three buttons, a banner and two interstitial ads, and
 * applies the image as the device wallpaper when wallpaper(View) is called. onCreate inflates the
 * layout, attaches a new BannerAdView, loads two interstitial units with Setup4AdLoadListener and
 * gives each button a SetupPageClickListener carrying its index. Every helper receives this
 * activity, so its public fields are the shared state. showInterstitialAd here shows
 * pendingInterstitialAd rather than interstitialAd, and each wallpaper attempt that gets past
 * decoding ends with that call.
 */
package com.telronia.palestinewallpapers;

import app.screenshot.Setup4AdLoadListener;
import app.screenshot.SetupPageClickListener;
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

public class setup4 extends Activity    {

    public Button firstButton;
    public Button secondButton;
    public Button thirdButton;


    public InterstitialAd interstitialAd;
    /**
     * The field showInterstitialAd reads. It is not assigned in this class, so it stays null until
     * code holding this activity sets it.
     */
    public InterstitialAd pendingInterstitialAd;

    public boolean bannerReady = false;

    public FrameLayout bannerContainer;
    public BannerAdView bannerView;

    /**
     * If the field is still null, nothing is shown and only a debug log is written.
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
        // Must come before the findViewById calls. Without it, those return null and the
        // setOnClickListener calls throw NullPointerException.
        setContentView(R.layout.activity_setup4);

        firstButton = findViewById(R.id.first);
        secondButton = findViewById(R.id.second);
        thirdButton = findViewById(R.id.third);

        bannerContainer = findViewById(R.id.banner_container);

        bannerView = new BannerAdView(this);
        bannerContainer.addView(bannerView);

        // The banner view is already in the frame when this layout listener is registered with
        // this activity and 28.
        bannerContainer.getViewTreeObserver().addOnGlobalLayoutListener(new BannerLayoutListener(this, 28));


        AdRequestBuilder adRequestBuilder = new AdRequestBuilder(15);
        AdRequest adRequest = new AdRequest(adRequestBuilder);

        String adUnitId0 = getResources().getString(R.string.ad_unit_id_0);
        // Both units load with the same request, and the 0 and 1 given to Setup4AdLoadListener tell the
        // two results apart.
        InterstitialAd.load(this,adUnitId0, adRequest, new Setup4AdLoadListener(this, 0));

        String adUnitId1 = getResources().getString(R.string.ad_unit_id_1);
        InterstitialAd.load(this,adUnitId1, adRequest, new Setup4AdLoadListener(this, 1));

        firstButton.setOnClickListener(new SetupPageClickListener(this, 0));
        secondButton.setOnClickListener(new SetupPageClickListener(this, 1));
        thirdButton.setOnClickListener(new SetupPageClickListener(this, 2));
    }



    /**
     * With no body and no super call, pressing back does not leave this activity.
     */
    @Override
    public final void onBackPressed() {

    }

    public void wallpaper(View v) {

        // This decode lies outside the try, so an exception here bypasses the catch and the
        // interstitial call.
        Bitmap image1 = BitmapFactory.decodeResource(getResources(), R.drawable.imageforwallpaper);

        final WallpaperManager myWallpaperManager
                = WallpaperManager.getInstance(this);
        try {

            // On API 24 (N) or later, the four-argument setBitmap is found by reflection and
            // invoked for each screen; at API 23, one setBitmap(Bitmap) call runs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Toast.makeText(this, getResources().getString(R.string.toast_wl_applied), Toast.LENGTH_SHORT).show();

                // Sets the home screen and then the lock screen wallpaper through reflection
                Method myMethod = myWallpaperManager.getClass().getMethod("setBitmap", new Class[]{Bitmap.class, Rect.class, boolean.class, int.class});
                myMethod.invoke(myWallpaperManager, image1, null, true,WallpaperManager.FLAG_SYSTEM);

                Method myMethod2 = myWallpaperManager.getClass().getMethod("setBitmap", new Class[]{Bitmap.class, Rect.class, boolean.class, int.class});
                // FLAG_LOCK is applied only after the FLAG_SYSTEM call succeeds. A null Rect
                // covers the whole bitmap and true allows backup.
                myMethod2.invoke(myWallpaperManager, image1, null, true,WallpaperManager.FLAG_LOCK);

            } else {
                Toast.makeText(this, getResources().getString(R.string.toast_wl_applied_two), Toast.LENGTH_SHORT).show();
                myWallpaperManager.setBitmap(image1);
            }

        } catch (Exception e) {
            // Every exception ends here, is printed and told in a toast, and the interstitial call
            // below always runs.
            e.printStackTrace();
            Toast.makeText(this, getResources().getString(R.string.wallpaper_error), Toast.LENGTH_SHORT).show();
        }

        showInterstitialAd();

    }


}
