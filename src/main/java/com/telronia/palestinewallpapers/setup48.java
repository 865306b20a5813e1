/*
 * Runs one wallpaper screen. onCreate inflates the layout, adds a banner ad view with a layout
 * listener, starts two interstitial loads that share one request, and gives three buttons
 * listeners by index. wallpaper decodes drawable b48 and writes it to the home and lock screens by
 * reflection on API 24 and up, or as the single wallpaper below that. It then calls
 * showInterstitialAd, which shows an ad only if interstitialAd, never set in this class, is
 * non-null.
 */
package com.telronia.palestinewallpapers;

import app.screenshot.AdLayoutListener;
import app.screenshot.InterstitialLoadCallbackB2;
import app.screenshot.NavigateShareClickTask;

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

public class setup48 extends Activity {

    /**
     * Null unless code outside this class assigns it; showInterstitialAd checks it before showing.
     */
    public InterstitialAd interstitialAd;
    public InterstitialAd spareAd;
    public FrameLayout bannerContainer;
    public BannerAdView bannerView;
    public boolean isReady = false;

    public Button firstButton, secondButton, thirdButton;

    /**
     * Shows the stored ad on this activity, or only logs a debug line when the field is still
     * null.
     */
    public final void showInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

        /**
         * Since super is never called, the back key does not finish the activity.
         */
        @Override
        public final void onBackPressed() {
            // Back presses are ignored.
        }



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup48);


        firstButton = findViewById(R.id.first_button);
        secondButton= findViewById(R.id.second_button);
        thirdButton= findViewById(R.id.third_button);



        bannerContainer = findViewById((R.id.banner_container));
        bannerView = new BannerAdView(this);
        bannerContainer.addView(bannerView);
        // Runs after layout passes of the tree, once sizes are known, and is given this activity
        // and 6.
        bannerContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdLayoutListener(this, 6));

        AdRequest adRequest = new AdRequest(new AdRequestBuilder(15));


        // Both loads share adRequest; each callback gets this activity and index 0 or 1 for its ad
        // unit ID.
        InterstitialAd.load(this,getResources().getString(R.string.interstitial_ad_unit_id), adRequest, new InterstitialLoadCallbackB2(this, 0));
        InterstitialAd.load(this, getResources().getString(R.string.interstitial_ad_unit_id2), adRequest, new InterstitialLoadCallbackB2(this, 1));



        // Each button gets its own listener instance holding this activity and its position, 0, 1
        // or 2.
        firstButton.setOnClickListener(new NavigateShareClickTask(this, 0));
        secondButton.setOnClickListener(new NavigateShareClickTask(this, 1));
        thirdButton.setOnClickListener(new NavigateShareClickTask(this, 2));

    }





    public void wallpaper(View v){


        Bitmap backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.b48);

        WallpaperManager wallpaperManager = WallpaperManager.getInstance(setup48.this);
        try {


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                // This appears before the write, so after a failure the error toast follows it.
                Toast.makeText(this, getResources().getString(R.string.wallpaper) , Toast.LENGTH_SHORT).show();

                //API 24+: setBitmap(Bitmap, Rect, boolean, int) through reflection
                Method setWallpaperTypes = wallpaperManager.getClass().getMethod("setBitmap", Bitmap.class, Rect.class,  boolean.class, int.class);
                //no crop hint, allowBackup true; 1 for home screen, 2 for lock screen
                setWallpaperTypes.invoke(wallpaperManager, backgroundBitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                // Skipped if the home-screen call throws; errors inside setBitmap arrive wrapped
                // in InvocationTargetException.
                setWallpaperTypes.invoke(wallpaperManager, backgroundBitmap, null, true, WallpaperManager.FLAG_LOCK);
            } else {


                Toast.makeText(this,  getResources().getString(R.string.wallpaper2) ,Toast.LENGTH_SHORT).show();

                //below API 24
                wallpaperManager.setBitmap(backgroundBitmap);
            }
        } catch (Exception e) {
            // Failures are printed, with a toast shown to the user.
            e.printStackTrace();
            Toast.makeText(this, getResources().getString(R.string.wallpaper_error) , Toast.LENGTH_SHORT).show();
        }


        // Runs whether or not the wallpaper was set, because the catch does not return.
        showInterstitialAd();



    }


}
