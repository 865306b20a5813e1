/*
 * Shows one wallpaper with ads around it. onCreate inflates the layout, adds a banner view with a
 * layout listener, starts two interstitial loads on a shared request, and wires three buttons by
 * index. wallpaper writes drawable b43 to the home and lock screens by reflection on API 24 and
 * up, or with plain setBitmap below that. Afterwards it calls showInterstitialAd, which shows an
 * ad only if interstitialAd, never set in this class, is non-null.
 */
package com.telronia.palestinewallpapers;

import app.screenshot.AdLayoutListener;
import app.screenshot.ThirdAdCallback;
import app.screenshot.ShareButtonListenerThree;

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

public class setup43 extends Activity {

    /**
     * Null until code outside this class stores an ad here; showInterstitialAd checks it before
     * use.
     */
    public InterstitialAd interstitialAd;
    public InterstitialAd spareAd;
    public FrameLayout bannerContainer;
    public BannerAdView bannerView;
    public boolean isReady = false;

    public Button firstButton, secondButton, thirdButton;

    /**
     * Shows the stored ad on this activity, or logs a debug line if the field is still null.
     */
    public final void showInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

        /**
         * Without a super call, the default back handling, which finishes the activity, never
         * runs.
         */
        @Override
        public final void onBackPressed() {
            // Back presses are ignored.
        }



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup43);


        firstButton = findViewById(R.id.first_button);
        secondButton= findViewById(R.id.second_button);
        thirdButton= findViewById(R.id.third_button);



        bannerContainer = findViewById((R.id.banner_container));
        bannerView = new BannerAdView(this);
        bannerContainer.addView(bannerView);
        // Global layout callbacks arrive after layout passes, once the container has its size;
        // this listener gets the activity and 1.
        bannerContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdLayoutListener(this, 1));

        AdRequest adRequest = new AdRequest(new AdRequestBuilder(15));


        // Both loads use the same adRequest; the callbacks differ only by index, 0 for the first
        // unit and 1 for the second.
        InterstitialAd.load(this,getResources().getString(R.string.interstitial_ad_unit_id), adRequest, new ThirdAdCallback(this, 0));
        InterstitialAd.load(this, getResources().getString(R.string.interstitial_ad_unit_id2), adRequest, new ThirdAdCallback(this, 1));



        firstButton.setOnClickListener(new ShareButtonListenerThree(this, 0));
        secondButton.setOnClickListener(new ShareButtonListenerThree(this, 1));
        thirdButton.setOnClickListener(new ShareButtonListenerThree(this, 2));

    }





    public void wallpaper(View v){


        // BitmapFactory returns null when the resource cannot be decoded.
        Bitmap backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.b43);

        WallpaperManager wallpaperManager = WallpaperManager.getInstance(setup43.this);
        try {


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                // Shown before writing, so if a write fails this toast is followed by the error
                // toast.
                Toast.makeText(this, getResources().getString(R.string.wallpaper) , Toast.LENGTH_SHORT).show();

                //API 24+: setBitmap(Bitmap, Rect, boolean, int) through reflection
                Method setWallpaperTypes = wallpaperManager.getClass().getMethod("setBitmap", Bitmap.class, Rect.class,  boolean.class, int.class);
                //no crop hint, allowBackup true; 1 for home screen, 2 for lock screen
                setWallpaperTypes.invoke(wallpaperManager, backgroundBitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                // Not reached if the home-screen call throws; failures inside setBitmap come
                // wrapped in InvocationTargetException.
                setWallpaperTypes.invoke(wallpaperManager, backgroundBitmap, null, true, WallpaperManager.FLAG_LOCK);
            } else {


                Toast.makeText(this,  getResources().getString(R.string.wallpaper2) ,Toast.LENGTH_SHORT).show();

                //below API 24
                wallpaperManager.setBitmap(backgroundBitmap);
            }
        } catch (Exception e) {
            // Any failure is printed, with a toast to the user.
            e.printStackTrace();
            Toast.makeText(this, getResources().getString(R.string.wallpaper_error) , Toast.LENGTH_SHORT).show();
        }


        // Runs after the try/catch on every path, since the catch does not return.
        showInterstitialAd();



    }


}
