/*
 * Shows one wallpaper screen with a banner slot. onCreate places a code-built BannerAdView inside
 * adContainer and attaches a layout listener to that container. It also loads two interstitials
 * from separate ad units with one request and wires three buttons to listeners holding this
 * activity and an index. The wallpaper handler sets the olive drawable as wallpaper, on home and
 * lock screen from Android 7.0 or on home alone before that, then shows interstitialAd if one is
 * held. The back key is ignored.
 */
package com.telronia.palestinewallpapers;

import app.screenshot.AdLoadCallbackFirst;
import app.screenshot.NavShareClickListenerFour;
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

import request.AdRequestBuilder;

public class setup22 extends Activity {
    public Button thirdButton;
    public Button firstButton;
    public Button secondButton;
    public InterstitialAd interstitialAd;
    public InterstitialAd secondInterstitialAd;
    public BannerAdView bannerAdView;
    public FrameLayout adContainer;
    /**
     * Initialised to false and not changed anywhere in this class.
     */
    public boolean bannerReady = false;

    public final void showInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.show(setup22.this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_setup22);


        thirdButton = findViewById(R.id.thirdButton);
        firstButton = findViewById(R.id.firstButton);
        secondButton = findViewById(R.id.secondButton);
        adContainer = findViewById(R.id.adContainer);

        // Built in code and added as a child of adContainer, so the layout only has to supply the
        // empty frame.
        bannerAdView = new BannerAdView(this);
        adContainer.addView(bannerAdView);

        // Built with this activity and 10, and called after each layout pass of the view tree for
        // as long as it stays registered.
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new BannerLayoutListener(this,10));
        AdRequestBuilder adRequestBuilder = new AdRequestBuilder(15);
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        // Two asynchronous loads share the same request. Callback index 0 goes with unit A and 1
        // with unit B.
        InterstitialAd.load
                (this, getResources().getString(R.string.Adunit_Interstitial_A), adRequest, new AdLoadCallbackFirst(this, 0));

        InterstitialAd.load
                (this, getResources().getString(R.string.Adunit_Interstitial_B), adRequest, new AdLoadCallbackFirst(this, 1));



        // Each of the three buttons gets the same listener class with its own index: 0, 1 or 2.
        firstButton.setOnClickListener(new NavShareClickListenerFour(this, 0));


        secondButton.setOnClickListener(new NavShareClickListenerFour(this, 1));

        thirdButton.setOnClickListener(new NavShareClickListenerFour(this, 2));
    }



    public void wallpaper(View view) {
        Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.olive);
        WallpaperManager manager = WallpaperManager.getInstance(this);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Toast.makeText(this, getResources().getString(R.string.wallpaper_set_text), Toast.LENGTH_SHORT).show();

                Method manager_FLAG_SYSTEM = manager.getClass().getMethod("setBitmap", Bitmap.class, Rect.class, boolean.class, int.class);
                // The home screen is set first, through the reflected four-argument setBitmap with
                // the whole bitmap and backup allowed. An exception here skips the lock screen
                // call.
                manager_FLAG_SYSTEM.invoke(manager, bm, null, true, WallpaperManager.FLAG_SYSTEM);

                Method manager_FLAG_LOCK = manager.getClass().getMethod("setBitmap", Bitmap.class, Rect.class, boolean.class, int.class);
                manager_FLAG_LOCK.invoke(manager, bm, null, true, WallpaperManager.FLAG_LOCK);
            } else {
                Toast.makeText(this, getResources().getString(R.string.wallpaper_set_text1), Toast.LENGTH_SHORT).show();
                // On versions below API 24, this sets the home wallpaper only.
                manager.setBitmap(bm);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, getResources().getString(R.string.wallpaper_error), Toast.LENGTH_SHORT).show();
        }
        // Shown after the try block whether or not setting the wallpaper succeeded.
        showInterstitial();
    }



    @Override
    public final void onBackPressed() {
        // Disable the back button
    }
}
