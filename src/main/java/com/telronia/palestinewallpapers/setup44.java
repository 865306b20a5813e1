/*
 * Runs one wallpaper screen. onCreate inflates the layout, adds a banner ad view watched by a
 * layout listener, starts two interstitial loads with one shared request, and binds three buttons
 * to listeners by index. wallpaper decodes drawable b44 and sets it on the home and lock screens
 * through reflection on API 24 and up, or as the single wallpaper below that. Last, it calls
 * showInterstitialAd, which shows an ad only if interstitialAd has been assigned from outside.
 */
package com.telronia.palestinewallpapers;

import app.screenshot.AdLayoutListener;
import app.screenshot.SixthAdCallback;
import app.screenshot.NavShareClickListenerTwo;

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

public class setup44 extends Activity {

    /**
     * Read only by showInterstitialAd; it stays null unless outside code assigns it.
     */
    public InterstitialAd interstitialAd;
    public InterstitialAd spareAd;
    public FrameLayout bannerContainer;
    public BannerAdView bannerView;
    public boolean isReady = false;

    public Button firstButton, secondButton, thirdButton;

    /**
     * A null field leads only to a debug log, so no ad and no exception come from an early call.
     */
    public final void showInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

        /**
         * The default back handling, which finishes the activity, is skipped because super is not
         * called.
         */
        @Override
        public final void onBackPressed() {
            // Back presses are ignored.
        }



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup44);


        firstButton = findViewById(R.id.first_button);
        secondButton= findViewById(R.id.second_button);
        thirdButton= findViewById(R.id.third_button);



        bannerContainer = findViewById((R.id.banner_container));
        bannerView = new BannerAdView(this);
        bannerContainer.addView(bannerView);
        // Called after layout passes, when the container's size is known, with this activity and
        // 2.
        bannerContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdLayoutListener(this, 2));

        AdRequest adRequest = new AdRequest(new AdRequestBuilder(15));


        // The two loads share adRequest; each callback holds this activity and index 0 or 1 for
        // its ad unit.
        InterstitialAd.load(this,getResources().getString(R.string.interstitial_ad_unit_id), adRequest, new SixthAdCallback(this, 0));
        InterstitialAd.load(this, getResources().getString(R.string.interstitial_ad_unit_id2), adRequest, new SixthAdCallback(this, 1));



        firstButton.setOnClickListener(new NavShareClickListenerTwo(this, 0));
        secondButton.setOnClickListener(new NavShareClickListenerTwo(this, 1));
        thirdButton.setOnClickListener(new NavShareClickListenerTwo(this, 2));

    }





    /**
     * The View parameter fits the signature Android needs for a layout onClick handler.
     */
    public void wallpaper(View v){


        Bitmap backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.b44);

        WallpaperManager wallpaperManager = WallpaperManager.getInstance(setup44.this);
        try {


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                // This appears before the write, so a failure shows it and then the error toast.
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
            // Failures are printed, and the user is told in a toast.
            e.printStackTrace();
            Toast.makeText(this, getResources().getString(R.string.wallpaper_error) , Toast.LENGTH_SHORT).show();
        }


        // Runs whether or not the wallpaper was set, because the catch does not return.
        showInterstitialAd();



    }


}
