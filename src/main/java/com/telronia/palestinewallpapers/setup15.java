/*
 * Displays a bundled image, sets it as the device wallpaper on request, and can open an external
 * web page. onCreate inflates the layout, initializes the Google Mobile Ads SDK, starts two
 * interstitial loads that share one request, and gives three buttons listeners built from this
 * activity. wallpaper applies the image, reports through toasts, and then calls
 * showInterstitialAd; no banner view is built here.
 */
package com.telronia.palestinewallpapers;

import app.screenshot.InterstitialLoadCallbackPrimary;
import app.screenshot.SetupSecondaryClickListener;
import app.screenshot.AdsInitListener;

import ads.AdRequest;

import interstitial.InterstitialAd;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.MobileAds;

import java.lang.reflect.Method;

import requests.AdRequestBuilder;

public class setup15 extends Activity{

    public Button leftButton;
    public Button rightButton;
    public Button middleButton;
    /**
     * This field is never assigned in this class, so it is null unless outside code sets it.
     */
    public InterstitialAd interstitialAd;
    public InterstitialAd pendingAd;


    public final void showInterstitialAd() {
        // With no ad held, the method just logs a debug line.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup15);

        leftButton = findViewById(R.id.btn_left);
        middleButton = findViewById(R.id.btn_middle);
        rightButton = findViewById(R.id.btn_right);

        // The ads SDK is started here, with a listener given the value 2, before the interstitial
        // loads are requested.
        MobileAds.initialize(this, new AdsInitListener(2));

        AdRequestBuilder ab = new AdRequestBuilder(15);
        AdRequest adRequest = new AdRequest(ab);

        // Each callback receives this activity and its index: 0 for the main unit and 1 for the
        // spare.
        InterstitialAd.load(this,
                getResources().getString(R.string.interstitialAdUnitId), adRequest, new InterstitialLoadCallbackPrimary(this, 0));
        InterstitialAd.load(this,
                getResources().getString(R.string.interstitial_unit_spare), adRequest, new InterstitialLoadCallbackPrimary(this, 1));
        leftButton.setOnClickListener(new SetupSecondaryClickListener(this, 0));
        middleButton.setOnClickListener(new SetupSecondaryClickListener(this, 1));
        rightButton.setOnClickListener(new SetupSecondaryClickListener(this, 2));
    }


    /**
     * Opens a fixed web address with an ACTION_VIEW intent, then finishes this activity so it is
     * gone from the back stack when the user comes back.
     */
    public void Banner(View view) {
        String url = "https://www.hotforex.com/en/?refid=REFERRAL_ID";
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
        finish();
    }




    // Back navigation is disabled on this screen.
    @Override
    public final void onBackPressed() {

    }


    public void wallpaper(View view) {

        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.setup15);

        WallpaperManager wm = WallpaperManager.getInstance(this);

        try {
            // From API 24 the home and lock screens are set separately, using the four-argument
            // setBitmap and the FLAG_SYSTEM and FLAG_LOCK values.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {

                Toast.makeText(this, getResources().getString(R.string.setting_wallpaper_toast_text_1), Toast.LENGTH_SHORT).show();

                //Set home screen wallpaper
                Class <?> cls = wm.getClass();
                Method method = cls.getMethod("setBitmap", Bitmap.class, Rect.class, boolean.class, int.class);
                // A null crop rectangle uses the full image, and true allows backup.
                method.invoke(wm, bitmap, null, true, WallpaperManager.FLAG_SYSTEM);  //Set with WallPaperManager

                //Set lock screen wallpaper
                Class <?> cls1 = wm.getClass();
                Method method1 = cls1.getMethod("setBitmap", Bitmap.class, Rect.class, boolean.class, int.class);
                // If this lock-screen call throws, the home-screen call above has already taken
                // effect.
                method1.invoke(wm, bitmap, null, true, WallpaperManager.FLAG_LOCK);   //Set with WallPaperManager

            } else {

                Toast.makeText(this, getResources().getString(R.string.setting_wallpaper_toast_text_2), Toast.LENGTH_SHORT).show();

                //Set home screen wallpaper
                wm.setBitmap(bitmap);

            }
        } catch (Exception e) {
            // Reflection errors and wallpaper errors alike are printed and told in a toast here.
            e.printStackTrace();
            Toast.makeText(this, getResources().getString(R.string.wallpaper_error), Toast.LENGTH_SHORT).show();
        }


        // This is reached after both success and failure, so every click tries to show an ad.
        showInterstitialAd();



    }



}
