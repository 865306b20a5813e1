/*
 * Inflates a wallpaper screen with a banner ad view, starts two interstitial ad loads and gives
 * three buttons their listeners. The wallpaper method then sets the bundled image as the device
 * wallpaper. One AdRequest serves both loads. Each load gets its own ad unit id and a callback
 * holding this activity and an index, 0 or 1. When a wallpaper attempt ends, showInterstitialAd
 * shows secondInterstitialAd only if that public field is non-null.
 */
package com.telronia.palestinewallpapers;

import app.screenshot.QuinaryAdLoadCallback;
import app.screenshot.PageShareClickListener;
import app.screenshot.AdLayoutListener;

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

import builders.AdRequestBuilder;

public class setup64 extends Activity {

    /**
     * Public and not written anywhere in this class; both ad fields start null and change only if
     * other code with a reference to this activity sets them.
     */
    public InterstitialAd interstitialAd;
    public InterstitialAd secondInterstitialAd;
    public Button firstButton, secondButton, thirdButton;
    public BannerAdView bannerView;
    public boolean loaded=false;
    public FrameLayout adContainer;
     @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup64);
        firstButton=findViewById(R.id.btn_wallpaper);
        secondButton=findViewById(R.id.btn_download);
        thirdButton=findViewById(R.id.btn_share);
        adContainer = findViewById(R.id.ad_container);
        bannerView = new BannerAdView(this);
         adContainer.addView(bannerView);


         // The listener is given this activity and the value 24. It fires after every layout pass
         // of the container, not just the first, unless it is removed.
         adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdLayoutListener(this, 24));
        AdRequestBuilder builder = new AdRequestBuilder(15);


        AdRequest adRequest = new AdRequest(builder);
        InterstitialAd.load(this, this.getResources().getString(R.string.float_banner), adRequest, new QuinaryAdLoadCallback(this,0));
        InterstitialAd.load(this, this.getResources().getString(R.string.mdpi_banner), adRequest, new QuinaryAdLoadCallback(this,1));

        // One listener class serves all three buttons, so the index 0, 1 or 2 is the only thing
        // that separates their behaviour.
        firstButton.setOnClickListener(new PageShareClickListener(this,  0));

        secondButton.setOnClickListener(new PageShareClickListener(this,  1));

        thirdButton.setOnClickListener(new PageShareClickListener(this,  2));
    }



    public void wallpaper(View view) {


        Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.a64);
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                // Shown before the wallpaper is applied, so if setting fails the user sees this
                // message and then the error toast.
                Toast.makeText(this, this.getResources().getString(R.string.sharing_lockscreen), Toast.LENGTH_SHORT).show();
                // Sets the image on the home screen first, then on the lock screen
                wallpaperManager.getClass().getMethod("setBitmap", Bitmap.class, Rect.class, boolean.class, int.class).invoke(wallpaperManager, bitmap, null , true, WallpaperManager.FLAG_SYSTEM);
            // Each call finds the four-argument setBitmap overload, available since API 24, by
            // reflection; null for the Rect means the full bitmap is used. If the home-screen call
            // works but this one throws, only the home screen changes.
            wallpaperManager.getClass().getMethod("setBitmap", Bitmap.class, Rect.class, boolean.class, int.class).invoke(wallpaperManager, bitmap, null , true, WallpaperManager.FLAG_LOCK);
            }
            else {
                Toast.makeText(this, this.getResources().getString(R.string.sharing_simple), Toast.LENGTH_SHORT).show();
                wallpaperManager.setBitmap(bitmap);
            }

        } catch (Exception e) {
            // The exception is printed and turned into a toast rather than rethrown, so
            // showInterstitialAd still runs below.
            e.printStackTrace();
            Toast.makeText(this, this.getResources().getString(R.string.wallpaper_error), Toast.LENGTH_SHORT).show();
        }

        showInterstitialAd();
    }

    public final void showInterstitialAd() {
        if (secondInterstitialAd != null) {
            secondInterstitialAd.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }
    /**
     * Because this override is empty and skips the base method, the back key leaves this activity
     * open.
     */
    @Override
    public final void onBackPressed() {
    }
}
