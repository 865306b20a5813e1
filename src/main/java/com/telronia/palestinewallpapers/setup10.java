/*
 * Shows a wallpaper screen for the set2 image. It initialises the Mobile Ads SDK itself, loads a
 * primary and a spare interstitial, and wires three buttons to ButtonClickHandler10 with indices
 * 0, 1 and 2. wallpaper sets the image, then showInterstitialAd shows the loaded interstitial with
 * no time gap checked. Banner opens an external web page and closes this screen.
 */
package com.telronia.palestinewallpapers;

import app.screenshot.AdsInitListener;
import app.screenshot.Setup10AdLoadCallback;
import app.screenshot.ButtonClickHandler10;

import ads.AdRequest;

import interstitial.InterstitialAd;

import builders.AdRequestBuilder;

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

public class setup10 extends Activity {
    public Button firstButton, secondButton, thirdButton;
    public InterstitialAd interstitialAd, spareAd;

    public void showInterstitialAd() {
        // Every call shows the ad whenever interstitialAd is non-null, with no minimum gap between
        // shows.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup10);

        firstButton = findViewById(R.id.firstButton);
        secondButton = findViewById(R.id.secondButton);
        thirdButton = findViewById(R.id.thirdButton);

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new AdsInitListener(1));

        // The single request is shared by both loads, and each load's callback is told which slot
        // it fills by index 0 or 1.
        AdRequest adRequest = new AdRequest(new AdRequestBuilder(15));
        String AdMobRequestAdType = getResources().getString(R.string.AdUnitIdBanner);
        InterstitialAd.load(this, AdMobRequestAdType, adRequest, new Setup10AdLoadCallback(this, 0));

        String AdMobRequestSpareAdType = getResources().getString(R.string.SpareAdUnitIdBanner);
        InterstitialAd.load(this, AdMobRequestSpareAdType, adRequest, new Setup10AdLoadCallback(this, 1));

        firstButton.setOnClickListener(new ButtonClickHandler10(this, 0));

        secondButton.setOnClickListener(new ButtonClickHandler10(this, 1));

        thirdButton.setOnClickListener(new ButtonClickHandler10(this, 2));
    }

    public void Banner(View view) {
        // ACTION_VIEW hands the page to whichever app handles web links, and finish then removes
        // this screen from the back stack.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                "https://register.broker.example/eu/en/new-live-account?refid=00000")));
        finish();
    }

    public void wallpaper(View view) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.set2);

        WallpaperManager wm = WallpaperManager.getInstance(this);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Toast.makeText(this, getResources().getString(R.string.S_message), Toast.LENGTH_SHORT).show();

                // The four-argument setBitmap is found by reflection and invoked with no crop hint
                // and backup allowed, first for FLAG_SYSTEM and then again for FLAG_LOCK.
                wm.getClass().getMethod("setBitmap", new Class[]{Bitmap.class, Rect.class, boolean.class, int.class})
                        .invoke(wm, bitmap, null, true, WallpaperManager.FLAG_SYSTEM);

                wm.getClass().getMethod("setBitmap", new Class[]{Bitmap.class, Rect.class, boolean.class, int.class})
                        .invoke(wm, bitmap, null, true, WallpaperManager.FLAG_LOCK);

            } else {
                Toast.makeText(this, getResources().getString(R.string.S_message2), Toast.LENGTH_SHORT).show();
                // Before Android N only the one-argument setBitmap is used, with no choice of
                // screen.
                wm.setBitmap(bitmap);
            }
        } catch (Exception e) {
            // Failures are printed and told in a toast, and the ad is still tried.
            e.printStackTrace();
            Toast.makeText(this, getResources().getString(R.string.wallpaper_error), Toast.LENGTH_SHORT).show();
        }

        // This runs after both success and failure, since the catch only logs and shows a toast.
        showInterstitialAd();
    }

    /**
     * Because super is not called, the back key leaves this screen open.
     */
    @Override
    public void onBackPressed() {
    }
}
