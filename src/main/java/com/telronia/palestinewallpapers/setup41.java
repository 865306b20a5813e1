/*
 * Runs one wallpaper screen. onCreate inflates the layout, adds a banner ad view with a layout
 * listener, starts two interstitial loads that share one request, and gives each of three buttons
 * a listener. wallpaper applies drawable b41 to the home and lock screens through reflection on
 * API 24 and up, or as the single wallpaper below that. It then calls showInterstitialAd, which
 * shows an ad only when interstitialAd is non-null, and this class never assigns that field.
 */
package com.telronia.palestinewallpapers;

import app.screenshot.QuaternaryAdLoadCallback;
import app.screenshot.MenuClickListener41;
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

import builders.AdRequestBuilder;

public class setup41 extends Activity {

    /**
     * Stays null unless code outside this class assigns it, and while it is null no ad is shown.
     */
    public InterstitialAd interstitialAd;
    public InterstitialAd spareAd;
    public FrameLayout bannerContainer;
    public BannerAdView bannerView;
    public boolean isReady = false;

    public Button firstButton, secondButton, thirdButton;

    /**
     * Logs instead of showing when nothing is stored, so a click before any ad arrives does not
     * dereference null.
     */
    public final void showInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

        /**
         * Because super.onBackPressed is not called, the default handling, which finishes the
         * activity, never runs.
         */
        @Override
        public final void onBackPressed() {
            // Back presses are ignored.
        }



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup41);


        firstButton = findViewById(R.id.first_button);
        secondButton= findViewById(R.id.second_button);
        thirdButton= findViewById(R.id.third_button);



        bannerContainer = findViewById((R.id.banner_container));
        bannerView = new BannerAdView(this);
        bannerContainer.addView(bannerView);
        // Global layout callbacks come after layout passes, once the container's size is known;
        // the listener gets this activity and the value 29.
        bannerContainer.getViewTreeObserver().addOnGlobalLayoutListener(new BannerLayoutListener(this, 29));

        AdRequest adRequest = new AdRequest(new AdRequestBuilder(15));


        // Both loads share adRequest; each callback gets this activity and index 0 or 1 for its ad
        // unit.
        InterstitialAd.load(this,getResources().getString(R.string.interstitial_ad_unit_id), adRequest, new QuaternaryAdLoadCallback(this, 0));
        InterstitialAd.load(this, getResources().getString(R.string.interstitial_ad_unit_id2), adRequest, new QuaternaryAdLoadCallback(this, 1));



        firstButton.setOnClickListener(new MenuClickListener41(this, 0));
        secondButton.setOnClickListener(new MenuClickListener41(this, 1));
        thirdButton.setOnClickListener(new MenuClickListener41(this, 2));

    }





    public void wallpaper(View v){


        Bitmap backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.b41);

        WallpaperManager wallpaperManager = WallpaperManager.getInstance(setup41.this);
        try {


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                // This toast is shown before the write, so after a failure the user sees it and
                // then the error toast.
                Toast.makeText(this, getResources().getString(R.string.wallpaper) , Toast.LENGTH_SHORT).show();

                //API 24+: setBitmap(Bitmap, Rect, boolean, int) through reflection
                Method setWallpaperTypes = wallpaperManager.getClass().getMethod("setBitmap", Bitmap.class, Rect.class,  boolean.class, int.class);
                //no crop hint, allowBackup true; 1 for home screen, 2 for lock screen
                setWallpaperTypes.invoke(wallpaperManager, backgroundBitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                // If the home-screen call throws, this call is skipped; errors inside setBitmap
                // arrive wrapped in InvocationTargetException.
                setWallpaperTypes.invoke(wallpaperManager, backgroundBitmap, null, true, WallpaperManager.FLAG_LOCK);
            } else {


                Toast.makeText(this,  getResources().getString(R.string.wallpaper2) ,Toast.LENGTH_SHORT).show();

                //below API 24
                wallpaperManager.setBitmap(backgroundBitmap);
            }
        } catch (Exception e) {
            // Every failure is printed, and the user is told in a toast.
            e.printStackTrace();
            Toast.makeText(this, getResources().getString(R.string.wallpaper_error) , Toast.LENGTH_SHORT).show();
        }


        // Runs whether or not the wallpaper was set, since the catch block does not return.
        showInterstitialAd();



    }


}
