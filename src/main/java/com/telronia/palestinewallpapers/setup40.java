/*
 * Shows one bundled wallpaper image with three buttons and two interstitial ads, and sets the
 * image as the device wallpaper when wallpaper(View) is called. Unlike a banner layout, onCreate
 * initializes MobileAds, then loads two interstitial units with AdLoadCallback and gives each
 * button a MenuClickListener with its index. Banner(View) leaves this screen for an external web
 * page. The helpers receive this activity and share its public fields, and each wallpaper attempt
 * past decoding ends with showInterstitialAd.
 */
package com.telronia.palestinewallpapers;

import app.screenshot.AdLoadCallback;
import app.screenshot.MenuClickListener;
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
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.MobileAds;

import java.lang.reflect.Method;

import support.AdRequestBuilder;

public class setup40 extends Activity   {

    public Button firstButton;
    public Button secondButton;
    public Button thirdButton;


    /**
     * showInterstitialAd reads this field, and nothing in this class assigns it, so code holding
     * this activity must set it.
     */
    public InterstitialAd interstitialAd;
    public InterstitialAd pendingInterstitialAd;


    public final void showInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating before the lookups is required, or findViewById returns null for each button.
        setContentView(R.layout.activity_setup40);

        firstButton = findViewById(R.id.first);
        secondButton = findViewById(R.id.second);
        thirdButton = findViewById(R.id.third);

        // MobileAds.initialize is called before the two loads below, with an AdsInitListener
        // holding 5.
        MobileAds.initialize(this, new AdsInitListener(5));

        AdRequestBuilder adRequestBuilder = new AdRequestBuilder(15);
        AdRequest adRequest = new AdRequest(adRequestBuilder);

        String adUnitId0 = getResources().getString(R.string.ad_unit_id_0);
        InterstitialAd.load(this,adUnitId0, adRequest, new AdLoadCallback(this, 0));

        String adUnitId1 = getResources().getString(R.string.ad_unit_id_1);
        InterstitialAd.load(this,adUnitId1, adRequest, new AdLoadCallback(this, 1));

        firstButton.setOnClickListener(new MenuClickListener(this, 0));
        secondButton.setOnClickListener(new MenuClickListener(this, 1));
        thirdButton.setOnClickListener(new MenuClickListener(this, 2));
    }

    /**
     * Opens a fixed web address through ACTION_VIEW, then finishes this activity. If no app can
     * handle the intent, startActivity throws ActivityNotFoundException and finish is not reached.
     */
    public void Banner(View v) {
        Intent intent   = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.hotforex.com/en/trading-accounts/zero-account?refid=REFERRAL_ID"));
        startActivity(intent);
        finish();
    }

    /**
     * The override does nothing and skips super, so back presses leave this activity open.
     */
    @Override
    public final void onBackPressed() {

    }






    public void wallpaper(View v) {

        // The image is decoded outside the try, so an exception here escapes uncaught.
        Bitmap image1 = BitmapFactory.decodeResource(getResources(), R.drawable.wallpuz);


        final WallpaperManager myWallpaperManager
                = WallpaperManager.getInstance(this);
        try {

            // At SDK_INT 24 (N) or higher, reflection sets home and then lock screens; at 23, one
            // plain setBitmap runs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Toast.makeText(this, getResources().getString(R.string.toast_wl_applied), Toast.LENGTH_SHORT).show();

                // Sets the home screen and then the lock screen wallpaper through reflection
                Method myMethod = myWallpaperManager.getClass().getMethod("setBitmap", new Class[]{Bitmap.class, Rect.class, boolean.class, int.class});
                myMethod.invoke(myWallpaperManager, image1, null, true,WallpaperManager.FLAG_SYSTEM);

                Method myMethod2 = myWallpaperManager.getClass().getMethod("setBitmap", new Class[]{Bitmap.class, Rect.class, boolean.class, int.class});
                // This call is reached only if the FLAG_SYSTEM call returned normally.
                myMethod2.invoke(myWallpaperManager, image1, null, true,WallpaperManager.FLAG_LOCK);

            } else {
                Toast.makeText(this, getResources().getString(R.string.toast_wl_applied_two), Toast.LENGTH_SHORT).show();
                myWallpaperManager.setBitmap(image1);
            }

        } catch (Exception e) {
            // Failures are printed and told in a toast, and showInterstitialAd below still runs.
            e.printStackTrace();
            Toast.makeText(this, getResources().getString(R.string.wallpaper_error), Toast.LENGTH_SHORT).show();
        }

        showInterstitialAd();

    }

}
