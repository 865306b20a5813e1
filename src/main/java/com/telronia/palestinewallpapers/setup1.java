/*
 * Shows a wallpaper screen that sets the bundled set1 image as the device wallpaper and surrounds
 * it with ads. onCreate records the current time in preferences, adds a banner view with a layout
 * listener, starts a consent information update on the consent executor, and may start the consent
 * flow thread. It also requests two interstitials whose callbacks get index 0 or 1, and three
 * buttons share one listener class told apart by index 0, 1 or 2. After any wallpaper attempt,
 * showInterstitialAd shows the interstitial only when more than 30 seconds have passed since the
 * time AdShowTimes reports.
 */
package com.telronia.palestinewallpapers;

import consent.ConsentComponents;
import consent.ConsentManager;
import consent.ConsentUpdateTask;

import app.screenshot.ConsentFlowRunnable;
import helpers.ConsentCallback;
import app.screenshot.ConsentUpdateListener;
import app.screenshot.Setup1AdLoadCallback;
import app.screenshot.Setup1NavigationClickListener;
import app.screenshot.BannerLayoutListener;

import params.RequestParams;

import ads.AdRequest;
import ads.BannerAdView;

import interstitial.InterstitialAd;

import ads.AdShowTimes;

import builders.AdRequestBuilder;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.SharedPreferences;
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

import java.util.concurrent.atomic.AtomicBoolean;

public class setup1 extends Activity {
    public static final int DEFAULT_STATE = 0;
    public Button firstButton, secondButton, thirdButton;
    public BannerAdView bannerView;
    public boolean adLoading = false;
    public FrameLayout adContainer;
    /**
     * getAndSet lets only the first caller that finds false start the consent flow thread, even if
     * other threads check at the same moment.
     */
    public final AtomicBoolean adRequested = new AtomicBoolean(false);

    public InterstitialAd interstitialAd;
    public InterstitialAd spareInterstitialAd;

    public ConsentManager consentManager;

    public void showInterstitialAd() {
        long AdShowTime = AdShowTimes.getAppOpenTime(this);

        // Example: a reported time of 100000 ms and a current time of 125000 gives 25000, so
        // nothing is shown. At 131000 the gap is 31000, and the ad is shown if it has loaded.
        if (System.currentTimeMillis() - AdShowTime > 30000) {
            if (interstitialAd != null) {
                interstitialAd.show(this);
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup1);

        long currentTime = System.currentTimeMillis();
        // The file name is the package name plus "_preferences", and each creation of this screen
        // overwrites app_open_time with the current time.
        SharedPreferences mPrefs = getSharedPreferences(getPackageName() + "_preferences", Context.MODE_PRIVATE);
        mPrefs.edit().putLong("app_open_time", currentTime).apply();

        firstButton = findViewById(R.id.firstButton);
        secondButton = findViewById(R.id.secondButton);
        thirdButton = findViewById(R.id.thirdButton);

        // Initialize the banner ad container
        adContainer = findViewById(R.id.ad_container);
        bannerView = new BannerAdView(this);
        adContainer.addView(bannerView);

        // Add a global layout listener to the container
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(
                new BannerLayoutListener(this, DEFAULT_STATE)
        );

        RequestParams consentParams = new RequestParams(23);

        // Obtain the consent manager.
        consentManager = ConsentComponents.from(this).managerFactory.get();

        // Request a consent information update on the background executor
        ConsentUpdateListener successListener = new ConsentUpdateListener(this);
        ConsentCallback failureListener = new ConsentCallback(DEFAULT_STATE);
        // updateRequested is written under the manager's lock, so code that reads it under the
        // same lock sees it set before the update task is submitted.
        synchronized (consentManager.lock) {
            consentManager.updateRequested = true;
        }
        ConsentComponents components = consentManager.components;
        ConsentUpdateTask updateTask =
                new ConsentUpdateTask(components, this, consentParams, successListener, failureListener, 0);
        // The update runs off the main thread. Its result goes to ConsentUpdateListener on success
        // or to ConsentCallback on failure.
        components.executor.execute(updateTask);

        // Start the background loader once, if ads may already be requested
        if (consentManager.canRequestAds() && !adRequested.getAndSet(true)) {
            new Thread(new ConsentFlowRunnable(this, DEFAULT_STATE)).start();
        }


        String AdMobRequestAdType = getResources().getString(R.string.AdUnitIdBanner);
        // One request object is reused for both interstitial loads below.
        AdRequest adRequest = new AdRequest(new AdRequestBuilder(15));
        InterstitialAd.load(this, AdMobRequestAdType, adRequest, new Setup1AdLoadCallback(this, DEFAULT_STATE));

        String AdMobRequestSpareAdType = getResources().getString(R.string.SpareAdUnitIdBanner);
        // The spare unit loads in parallel, and its callback is created with index 1 rather than
        // 0.
        InterstitialAd.load(this, AdMobRequestSpareAdType, adRequest, new Setup1AdLoadCallback(this, 1));

        firstButton.setOnClickListener(new Setup1NavigationClickListener(this, DEFAULT_STATE));

        secondButton.setOnClickListener(new Setup1NavigationClickListener(this, 1));

        thirdButton.setOnClickListener(new Setup1NavigationClickListener(this, 2));

    }

    public void wallpaper(View view) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.set1);

        WallpaperManager wm = WallpaperManager.getInstance(this);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The success message is shown before the wallpaper is set, so on failure the user
                // sees it followed by the error toast.
                Toast.makeText(this, getResources().getString(R.string.S_message), Toast.LENGTH_SHORT).show();

                // The four-argument setBitmap is looked up by reflection and called with no crop
                // hint, backup allowed and FLAG_SYSTEM. The second call repeats this with
                // FLAG_LOCK, so the home and lock screens both receive the same decoded bitmap.
                wm.getClass().getMethod("setBitmap", new Class[]{Bitmap.class, Rect.class, boolean.class, int.class})
                        .invoke(wm, bitmap, null, true, WallpaperManager.FLAG_SYSTEM);

                wm.getClass().getMethod("setBitmap", new Class[]{Bitmap.class, Rect.class, boolean.class, int.class})
                        .invoke(wm, bitmap, null, true, WallpaperManager.FLAG_LOCK);

            } else {
                Toast.makeText(this, getResources().getString(R.string.S_message2), Toast.LENGTH_SHORT).show();
                // Before Android N there is only the one-argument setBitmap, with no choice of
                // screen.
                wm.setBitmap(bitmap);
            }
        } catch (Exception e) {
            // Failures are printed and told in a toast, and the interstitial is still tried below.
            e.printStackTrace();
            Toast.makeText(this, getResources().getString(R.string.wallpaper_error), Toast.LENGTH_SHORT).show();
        }

        showInterstitialAd();
    }

    /**
     * The body is empty and does not call super, so the back key does not close this screen.
     */
    @Override
    public void onBackPressed() {
    }
}
