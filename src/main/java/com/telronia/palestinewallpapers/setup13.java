/*
 * Displays a bundled image and applies it as the device wallpaper when asked. onCreate inflates
 * its layout, adds a freshly built banner view to the ad container, requests two interstitial ads
 * with one shared request, and hands each of three buttons a listener made from this activity.
 * wallpaper decodes the image, sets it, shows a toast for the outcome, and finally calls
 * showInterstitialAd.
 */
package com.telronia.palestinewallpapers;

import app.screenshot.BannerLayoutListener;
import app.screenshot.Setup13AdLoadCallback;
import app.screenshot.ScreenshotMenuClickListenerAlt;

import ads.AdRequest;
import ads.BannerAdView;

import interstitial.InterstitialAd;

import android.app.Activity;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import java.lang.reflect.Method;

import requests.AdRequestBuilder;

public class setup13 extends Activity {
    public BannerAdView adView;
    public FrameLayout adContainer;
    public Button leftButton;
    public Button rightButton;
    public Button middleButton;
    /**
     * No code in this class writes this field; it stays null unless something outside sets it.
     */
    public InterstitialAd interstitialAd;
    public InterstitialAd pendingAd;
    public boolean bannerReady = false;


    public final void showInterstitialAd() {
        // When no ad is held, only a debug line is logged and the method returns without waiting.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated before the findViewById calls that follow.
        setContentView(R.layout.activity_setup13);

        leftButton = findViewById(R.id.btn_left);
        middleButton = findViewById(R.id.btn_middle);
        rightButton = findViewById(R.id.btn_right);

        adContainer = findViewById(R.id.ad_container);
        adView = new BannerAdView(this);
        adContainer.addView(adView);
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new BannerLayoutListener(this, 3));

        AdRequestBuilder ab = new AdRequestBuilder(15);
        AdRequest adRequest = new AdRequest(ab);

        // Both callbacks receive this activity and a distinct index: 0 for the main unit and 1 for
        // the spare one.
        InterstitialAd.load(this,
                getResources().getString(R.string.interstitialAdUnitId), adRequest, new Setup13AdLoadCallback(this, 0));
        InterstitialAd.load(this,
                getResources().getString(R.string.interstitial_unit_spare), adRequest, new Setup13AdLoadCallback(this, 1));



        leftButton.setOnClickListener(new ScreenshotMenuClickListenerAlt(this, 0));
        middleButton.setOnClickListener(new ScreenshotMenuClickListenerAlt(this, 1));
        rightButton.setOnClickListener(new ScreenshotMenuClickListenerAlt(this, 2));
    }

    // Back navigation is disabled on this screen.
    @Override
    public final void onBackPressed() {

    }



    public void wallpaper(View view) {

        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.setup13);

        WallpaperManager wm = WallpaperManager.getInstance(this);

        try {
            // From API 24 the four-argument setBitmap and the FLAG_SYSTEM and FLAG_LOCK values
            // exist, so the home and lock screens are set one after the other.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {

                Toast.makeText(this, getResources().getString(R.string.setting_wallpaper_toast_text_1), Toast.LENGTH_SHORT).show();

                //Set home screen wallpaper
                Class <?> cls = wm.getClass();
                Method method = cls.getMethod("setBitmap", Bitmap.class, Rect.class, boolean.class, int.class);
                // Passing null as the crop rectangle uses the full image; true allows backup and
                // FLAG_SYSTEM selects the home screen.
                method.invoke(wm, bitmap, null, true, WallpaperManager.FLAG_SYSTEM);  //Set with WallPaperManager

                //Set lock screen wallpaper
                Class <?> cls1 = wm.getClass();
                Method method1 = cls1.getMethod("setBitmap", Bitmap.class, Rect.class, boolean.class, int.class);
                // This is reached only after the home-screen call has returned, so a throw here
                // leaves the home wallpaper changed and the lock screen unchanged.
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


        // This is called after the try and catch, so an ad is offered after success and after
        // failure alike.
        showInterstitialAd();



    }


}
