/*
 * Shows one wallpaper preview screen whose interstitial is gated by elapsed time. onCreate builds
 * the banner inside adContainer, starts two interstitial loads that share one AdRequest with
 * callback indices 0 and 1, and wires the three buttons to ScreenshotClickListener with indices 0
 * to 2. wallpaper applies preview3 and then calls showInterstitialAd, which compares the current
 * time with AdShowTimes.getAppOpenTime and shows timedInterstitialAd only when more than 30
 * seconds have passed and that field is non-null. This class never assigns either ad field itself.
 */
package com.telronia.palestinewallpapers;

import app.screenshot.FirstInterstitialCallback;
import app.screenshot.ScreenshotClickListener;
import app.screenshot.BannerLayoutListener;

import ads.AdRequest;
import ads.BannerAdView;

import interstitial.InterstitialAd;

import ads.AdShowTimes;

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

import builders.AdRequestBuilder;

public class setup3 extends Activity
{
    public Button leftButton, middleButton, rightButton;
    public FrameLayout adContainer; // Ad container
    public BannerAdView bannerAd; // Banner ad

    public InterstitialAd interstitialAd;
    public InterstitialAd timedInterstitialAd; // Interstitial ad
    /**
     * The check uses strict greater-than, so a gap of exactly 30000 ms does not show the ad.
     */
    private static final int TIME_THRESHOLD = 30000; // 30 seconds in milliseconds

    public final void showInterstitialAd() {
        long lastShownTime = AdShowTimes.getAppOpenTime(this);
        // Wall-clock time, so changing the device clock changes the computed gap.
        long currentTime = System.currentTimeMillis();

        // Example: if getAppOpenTime gives 1,000,000 and now is 1,025,000, the gap is 25,000 and
        // the method returns without even logging; at 1,031,000 the gap is 31,000 and the ad field
        // is checked.
        if (currentTime - lastShownTime > TIME_THRESHOLD) {
            if (timedInterstitialAd != null) {
                // Only timedInterstitialAd is shown here; interstitialAd is never read in this
                // class.
                timedInterstitialAd.show(this);
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }
        }
    }

    public boolean adShown = false;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setup3);

        leftButton = findViewById(R.id.leftButton);
        middleButton = findViewById(R.id.middleButton);
        rightButton = findViewById(R.id.rightButton);

        adContainer = findViewById(R.id.adContainer); // Find the ad container view
        bannerAd = new BannerAdView(this); // Create banner ad view
        adContainer.addView(bannerAd); // Add ad view to its container

        // Set up ViewTreeObserver to wait for layout completion
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new BannerLayoutListener(this, 17));

        // Build the ad request
        AdRequest adRequest = new AdRequest(new AdRequestBuilder(15));

        // Load an interstitial ad immediately using the callback class
        InterstitialAd.load(
                this,
                getResources().getString(R.string.first_interstitial),
                adRequest,
                new FirstInterstitialCallback(this, 0)
        );

        // Load a second and separate interstitial ad using the callback class
        InterstitialAd.load(
                this,
                getResources().getString(R.string.second_interstitial),
                adRequest,
                new FirstInterstitialCallback(this, 1)
        );

        // Assigning click listeners
        leftButton.setOnClickListener(new ScreenshotClickListener(this, 0));
        // ScreenshotClickListener is told apart per button only by the index 0, 1 or 2.
        middleButton.setOnClickListener(new ScreenshotClickListener(this, 1));
        rightButton.setOnClickListener(new ScreenshotClickListener(this, 2));
    }

    @Override
    public final void onBackPressed()
    {
        // The back key is consumed without calling super, so back does not close this screen.
        return;
    }

    public void wallpaper(View view)
    {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.preview3);
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Toast.makeText(this, getResources().getString(R.string.wallpaper_applied_n), Toast.LENGTH_SHORT).show();
                // Both calls reach the four-argument setBitmap through reflection, each with a
                // null Rect for the full bitmap and backup allowed; FLAG_SYSTEM here sets the home
                // screen and FLAG_LOCK on the next line the lock screen.
                wallpaperManager.getClass().getMethod("setBitmap", Bitmap.class, Rect.class, boolean.class, int.class).invoke(wallpaperManager, bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                wallpaperManager.getClass().getMethod("setBitmap", Bitmap.class, Rect.class, boolean.class, int.class).invoke(wallpaperManager, bitmap, null, true, WallpaperManager.FLAG_LOCK);
            } else {
                Toast.makeText(this, getResources().getString(R.string.wallpaper_applied_less_n), Toast.LENGTH_SHORT).show();
                wallpaperManager.setBitmap(bitmap);
            }
        } catch (Exception e) {
            // Failures, including reflection errors from invoke, are printed and told in a toast.
            e.printStackTrace();
            Toast.makeText(this, getResources().getString(R.string.wallpaper_error), Toast.LENGTH_SHORT).show();
        }

        // Runs after the try/catch, so the time-gated ad check happens even when applying failed.
        showInterstitialAd();
    }

}
