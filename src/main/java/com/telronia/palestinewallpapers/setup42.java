/*
 * Drives a wallpaper screen. onCreate inflates its layout, places a banner ad view in the
 * container with a layout listener, starts two interstitial loads that share one request, and
 * gives the three buttons listeners that differ only by index. wallpaper decodes drawable b42 and
 * sets it on the home and lock screens by reflection from API 24, or as the one wallpaper before
 * that. It then calls showInterstitialAd, which needs interstitialAd to have been assigned from
 * outside this class.
 */
package com.telronia.palestinewallpapers;

import app.screenshot.ResultInterstitialCallback;
import app.screenshot.ResultShareClickListener;
import app.screenshot.AdLayoutListener;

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

public class setup42 extends Activity {

    /**
     * This class only reads this field, in showInterstitialAd; while it is null, that method just
     * logs.
     */
    public InterstitialAd interstitialAd;
    public InterstitialAd spareAd;
    public FrameLayout bannerContainer;
    public BannerAdView bannerView;
    public boolean isReady = false;

    public Button firstButton, secondButton, thirdButton;

    public final void showInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

        /**
         * Since super is never called, the back key does not finish this activity.
         */
        @Override
        public final void onBackPressed() {
            // Back presses are ignored.
        }



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below; otherwise they return null.
        setContentView(R.layout.activity_setup42);


        firstButton = findViewById(R.id.first_button);
        secondButton= findViewById(R.id.second_button);
        thirdButton= findViewById(R.id.third_button);



        bannerContainer = findViewById((R.id.banner_container));
        bannerView = new BannerAdView(this);
        bannerContainer.addView(bannerView);
        // The listener runs after layout passes of the tree, once sizes are known, and is given
        // this activity and 0.
        bannerContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdLayoutListener(this, 0));

        AdRequest adRequest = new AdRequest(new AdRequestBuilder(15));


        // One request serves both loads, and each callback gets index 0 or 1 to match its ad unit
        // ID.
        InterstitialAd.load(this,getResources().getString(R.string.interstitial_ad_unit_id), adRequest, new ResultInterstitialCallback(this, 0));
        InterstitialAd.load(this, getResources().getString(R.string.interstitial_ad_unit_id2), adRequest, new ResultInterstitialCallback(this, 1));



        // Each button gets a separate listener instance holding this activity and its position, 0,
        // 1 or 2.
        firstButton.setOnClickListener(new ResultShareClickListener(this, 0));
        secondButton.setOnClickListener(new ResultShareClickListener(this, 1));
        thirdButton.setOnClickListener(new ResultShareClickListener(this, 2));

    }





    public void wallpaper(View v){


        Bitmap backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.b42);

        WallpaperManager wallpaperManager = WallpaperManager.getInstance(setup42.this);
        try {


            // VERSION_CODES.N is API 24, where the four-argument setBitmap takes flags that choose
            // the home or lock screen.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                Toast.makeText(this, getResources().getString(R.string.wallpaper) , Toast.LENGTH_SHORT).show();

                //API 24+: setBitmap(Bitmap, Rect, boolean, int) through reflection
                Method setWallpaperTypes = wallpaperManager.getClass().getMethod("setBitmap", Bitmap.class, Rect.class,  boolean.class, int.class);
                //no crop hint, allowBackup true; 1 for home screen, 2 for lock screen
                setWallpaperTypes.invoke(wallpaperManager, backgroundBitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                // A throw from the home-screen call skips this lock-screen call and goes straight
                // to the catch.
                setWallpaperTypes.invoke(wallpaperManager, backgroundBitmap, null, true, WallpaperManager.FLAG_LOCK);
            } else {


                Toast.makeText(this,  getResources().getString(R.string.wallpaper2) ,Toast.LENGTH_SHORT).show();

                //below API 24
                wallpaperManager.setBitmap(backgroundBitmap);
            }
        } catch (Exception e) {
            // Failures are printed to the stack trace, and the user sees a toast.
            e.printStackTrace();
            Toast.makeText(this, getResources().getString(R.string.wallpaper_error) , Toast.LENGTH_SHORT).show();
        }


        // Reached after success or failure alike, because the catch does not return.
        showInterstitialAd();



    }


}
