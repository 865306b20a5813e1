/*
 * Shows one wallpaper screen. onCreate records the current time in shared preferences, starts
 * loading two interstitial ads from separate ad units with one shared request, and gives each of
 * three buttons a listener built with this activity and an index. The wallpaper handler sets a
 * bundled drawable as wallpaper and then shows the ad held in interstitialAd, if there is one. The
 * Banner handler opens a web page and closes the screen. Back key presses are ignored.
 */
package com.telronia.palestinewallpapers;

import app.screenshot.SetupAdLoadListener;
import app.screenshot.SetupButtonListener;

import ads.AdRequest;

import interstitial.InterstitialAd;

import ads.AdShowTimes;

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

import java.lang.reflect.Method;

import request.AdRequestBuilder;

public class setup2 extends Activity {
    public Button thirdButton;
    public Button firstButton;
    public Button secondButton;
    /**
     * Read by showInterstitial but never assigned in this class. It stays null, and no ad shows,
     * until other code sets this public field.
     */
    public InterstitialAd interstitialAd;
    public InterstitialAd resumeInterstitialAd;


    // Shows the ad only once more than 30 seconds have passed since the stored time
    public static void showInterstitialOnResume(setup2 setup) {
        long appOpenTime = AdShowTimes.getAppOpenTime(setup);
        long currentTime = System.currentTimeMillis();
        // The check is strict. A stored time of 10,000 ms and a current time of 45,000 ms give
        // 35,000, so the ad shows. A gap of exactly 30,000 does not.
        if (currentTime - appOpenTime > 30000L) {
            if (setup.resumeInterstitialAd != null) {
                setup.resumeInterstitialAd.show(setup);
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }
        }
    }

    public final void showInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.show(setup2.this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_setup2);


        // This is written on every onCreate, including when the system recreates the activity.
        // apply() updates the in-memory preferences at once and saves them to disk in the
        // background.
        long currentTime = System.currentTimeMillis();
        // Save the app open time
        getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE)
                .edit()
                .putLong("app_open_time", currentTime)
                .apply();
        thirdButton = findViewById(R.id.thirdButton);
        firstButton = findViewById(R.id.firstButton);
        secondButton = findViewById(R.id.secondButton);


        AdRequestBuilder adRequestBuilder = new AdRequestBuilder(15);
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        InterstitialAd.load
                (this, getResources().getString(R.string.Adunit_Interstitial_A), adRequest, new SetupAdLoadListener(this, 0));

        InterstitialAd.load
                (this, getResources().getString(R.string.Adunit_Interstitial_B), adRequest, new SetupAdLoadListener(this, 1));


        firstButton.setOnClickListener(new SetupButtonListener(this, 0));


        secondButton.setOnClickListener(new SetupButtonListener(this, 1));

        thirdButton.setOnClickListener(new SetupButtonListener(this, 2));
    }


    /**
     * ACTION_VIEW lets the system choose an app for the address. finish() then removes this screen
     * from the back stack.
     */
    public void Banner(View view) {

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.hotforex.com/en/trading-accounts/zero-account?refid=REFERRAL_ID"));
        startActivity(intent);
        finish();
    }

    public void wallpaper(View view) {
        Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.calligraphy);
        WallpaperManager manager = WallpaperManager.getInstance(this);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Toast.makeText(this, getResources().getString(R.string.wallpaper_set_text), Toast.LENGTH_SHORT).show();

                // On API 24 and up, the four-argument setBitmap is fetched by reflection. A null
                // crop Rect uses the whole bitmap, and true allows the wallpaper to be backed up.
                Method manager_FLAG_SYSTEM = manager.getClass().getMethod("setBitmap", Bitmap.class, Rect.class, boolean.class, int.class);
                manager_FLAG_SYSTEM.invoke(manager, bm, null, true, WallpaperManager.FLAG_SYSTEM);

                Method manager_FLAG_LOCK = manager.getClass().getMethod("setBitmap", Bitmap.class, Rect.class, boolean.class, int.class);
                // The lock screen is set in a second call. If the home-screen call throws, this
                // line is skipped.
                manager_FLAG_LOCK.invoke(manager, bm, null, true, WallpaperManager.FLAG_LOCK);
            } else {
                Toast.makeText(this, getResources().getString(R.string.wallpaper_set_text1), Toast.LENGTH_SHORT).show();
                manager.setBitmap(bm);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, getResources().getString(R.string.wallpaper_error), Toast.LENGTH_SHORT).show();
        }
        // Runs both after success and after a caught failure.
        showInterstitial();
    }

    /**
     * Without super.onBackPressed(), the default finish never happens.
     */
    @Override
    public final void onBackPressed() {
        // Disable the back button
    }
}
