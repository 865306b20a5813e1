/*
 * Shows one wallpaper screen. onCreate starts the Google Mobile Ads SDK, loads two interstitials
 * from separate ad units with one shared request, and gives three buttons listeners holding this
 * activity and an index. The wallpaper handler sets the mapofpalestine drawable as wallpaper, on
 * home and lock screen on Android 7.0 and up or on home alone below that, then shows
 * interstitialAd if it is set. Banner opens a web page and finishes the activity, and the back key
 * has no effect.
 */
package com.telronia.palestinewallpapers;

import app.screenshot.AdsInitListener;
import app.screenshot.InterstitialLoadCallbackC2;
import app.screenshot.MenuClickListener2;

import ads.AdRequest;

import interstitial.InterstitialAd;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.MobileAds;

import java.lang.reflect.Method;

import request.AdRequestBuilder;

public class setup25 extends Activity {
    public Button thirdButton;
    public Button firstButton;
    public Button secondButton;
    /**
     * showInterstitial reads this, but nothing in this class assigns it, so it remains null until
     * outside code sets it.
     */
    public InterstitialAd interstitialAd;
    public InterstitialAd secondInterstitialAd;

    public final void showInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.show(setup25.this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_setup25);


        thirdButton = findViewById(R.id.thirdButton);
        firstButton = findViewById(R.id.firstButton);
        secondButton = findViewById(R.id.secondButton);


        // Built with 4, the listener is called when SDK initialization ends. The loads that follow
        // do not wait for it.
        MobileAds.initialize(this, new AdsInitListener(4));
        AdRequestBuilder adRequestBuilder = new AdRequestBuilder(15);
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        // Each load runs asynchronously. Its callback receives this activity and index 0 for unit
        // A or 1 for unit B.
        InterstitialAd.load
                (this, getResources().getString(R.string.Adunit_Interstitial_A), adRequest, new InterstitialLoadCallbackC2(this, 0));

        InterstitialAd.load
                (this, getResources().getString(R.string.Adunit_Interstitial_B), adRequest, new InterstitialLoadCallbackC2(this, 1));


        // All three buttons share one listener class and differ only by index: 0, 1 or 2.
        firstButton.setOnClickListener(new MenuClickListener2(this, 0));


        secondButton.setOnClickListener(new MenuClickListener2(this, 1));

        thirdButton.setOnClickListener(new MenuClickListener2(this, 2));
    }


    /**
     * Hands the address to whichever app handles ACTION_VIEW, then finish() removes this screen
     * from the back stack.
     */
    public void Banner(View view) {

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://affiliates.hfeu.com/en/?refid=REFERRAL_ID"));
        startActivity(intent);
        finish();
    }

    public void wallpaper(View view) {
        Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.mapofpalestine);
        WallpaperManager manager = WallpaperManager.getInstance(this);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Toast.makeText(this, getResources().getString(R.string.wallpaper_set_text), Toast.LENGTH_SHORT).show();

                Method manager_FLAG_SYSTEM = manager.getClass().getMethod("setBitmap", Bitmap.class, Rect.class, boolean.class, int.class);
                // The reflected setBitmap call passes a null Rect for the whole bitmap and true
                // for backup. FLAG_SYSTEM sets the home screen.
                manager_FLAG_SYSTEM.invoke(manager, bm, null, true, WallpaperManager.FLAG_SYSTEM);

                Method manager_FLAG_LOCK = manager.getClass().getMethod("setBitmap", Bitmap.class, Rect.class, boolean.class, int.class);
                // Runs only if the home-screen call returned normally.
                manager_FLAG_LOCK.invoke(manager, bm, null, true, WallpaperManager.FLAG_LOCK);
            } else {
                Toast.makeText(this, getResources().getString(R.string.wallpaper_set_text1), Toast.LENGTH_SHORT).show();
                // On API levels below 24, only the home wallpaper changes.
                manager.setBitmap(bm);
            }
        } catch (Exception e) {
            // Errors from the reflected call arrive wrapped in InvocationTargetException. All
            // errors end here: printed, and told in a toast.
            e.printStackTrace();
            Toast.makeText(this, getResources().getString(R.string.wallpaper_error), Toast.LENGTH_SHORT).show();
        }
        // Runs whether the wallpaper was set or not.
        showInterstitial();
    }



    @Override
    public final void onBackPressed() {
        // Disable the back button
    }
}
