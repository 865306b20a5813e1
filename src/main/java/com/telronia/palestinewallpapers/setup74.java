/*
 * Manages a wallpaper setup screen: onCreate attaches a banner, loads two interstitials with one
 * request, and gives three buttons ScreenshotShareClickListener objects holding this activity and
 * the index 0, 1 or 2. wallpaper decodes the wallpaper5 drawable and applies it to the home and
 * lock screens from API 24, or to the home screen only before that. It then ends with
 * showAdAfterCooldown, which shows timedInterstitialAd only when more than 30000 ms separate now
 * from the AdShowTimes timestamp. Back presses are swallowed.
 */
package com.telronia.palestinewallpapers;

import app.screenshot.AdLayoutListener2;
import app.screenshot.InterstitialLoadCallbackExtra;
import app.screenshot.ScreenshotShareClickListener;

import ads.AdRequest;
import ads.BannerAdView;

import interstitial.InterstitialAd;

import ads.AdShowTimes;

import android.app.Activity;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import builders.AdRequestBuilder;

public class setup74 extends Activity {
    public InterstitialAd interstitialAd;
    public InterstitialAd timedInterstitialAd; // Separate ad for timed intervals

    public FrameLayout bannerContainer;
    public BannerAdView banner;
    public Button firstButton;
    public Button secondButton;
    public Button thirdButton;


    public boolean adPending = false;

    /**
     * The AdShowTimes value is compared directly with System.currentTimeMillis(), so the gap is in
     * milliseconds. It must exceed 30000 strictly. With a stored time of 200000, a call at 230000
     * does nothing and a call at 230001 shows the ad.
     */
    public final void showAdAfterCooldown() {
        long lastAdShowTime = AdShowTimes.getAppOpenTime(this);
        long currentTime = System.currentTimeMillis();

        // Check if 30 seconds have passed since the last ad
        if (currentTime - lastAdShowTime > 30000) {
            // Show the interstitial ad here
            if (timedInterstitialAd != null) {
                // A call inside the cooldown window reaches neither this line nor the log below,
                // so it leaves no trace.
                timedInterstitialAd.show(this);  // Show interstitial ad
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }
        }
    }




    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup74);

        firstButton = findViewById(R.id.button_setup_wallpaper);
        secondButton = findViewById(R.id.button_setup_wallpaper_2);
        thirdButton = findViewById(R.id.button_setup_next);

        bannerContainer = findViewById(R.id.banner_ad_container);
        banner = new BannerAdView(this);
        bannerContainer.addView(banner);
        // This screen's index for the shared AdLayoutListener2 is 4.
        bannerContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdLayoutListener2(this, 4));

        AdRequest adRequest = new AdRequest(new AdRequestBuilder(15));
        // Index 0 marks the INTERSCROLL_id load and index 1 the INTERSTITIAL_TIME_id load. Both
        // reuse the same AdRequest.
        InterstitialAd.load(this, getResources().getString(R.string.INTERSCROLL_id), adRequest, new InterstitialLoadCallbackExtra(this, 0));

        InterstitialAd.load(this, getResources().getString(R.string.INTERSTITIAL_TIME_id), adRequest, new InterstitialLoadCallbackExtra(this, 1));

        firstButton.setOnClickListener(new ScreenshotShareClickListener(this, 0));
        secondButton.setOnClickListener(new ScreenshotShareClickListener(this, 1));
        thirdButton.setOnClickListener(new ScreenshotShareClickListener(this, 2));
    }
    @Override
    public final void onBackPressed() {
        // Do nothing (disables the back button)
    }

    public void wallpaper(View view) {
        Bitmap wallpaperToApply = BitmapFactory.decodeResource(getResources(), R.drawable.wallpaper5);
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                Toast.makeText(this, getResources().getString(R.string.WILL_SET_BOTH), Toast.LENGTH_SHORT).show();
                // Uses the API 24 overload: a null Rect selects the whole bitmap, true allows
                // backup, and FLAG_SYSTEM targets the home screen.
                wallpaperManager.getClass().getMethod("setBitmap", Bitmap.class, android.graphics.Rect.class, boolean.class, int.class).invoke(wallpaperManager, wallpaperToApply, null, true, WallpaperManager.FLAG_SYSTEM);
                // Runs only if the home-screen call did not throw; otherwise control jumps to the
                // error toast.
                wallpaperManager.getClass().getMethod("setBitmap", Bitmap.class, android.graphics.Rect.class, boolean.class, int.class).invoke(wallpaperManager, wallpaperToApply, null, true, WallpaperManager.FLAG_LOCK);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, getResources().getString(R.string.wallpaper_error), Toast.LENGTH_SHORT).show();
            }
        } else {
            try {
                Toast.makeText(this, getResources().getString(R.string.WILL_SET_HOME), Toast.LENGTH_SHORT).show();
                // Before API 24 only the home screen is set; a failure is printed but no toast
                // follows.
                wallpaperManager.setBitmap (wallpaperToApply);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Runs even if the wallpaper failed to apply. The timed ad is shown here rather than
        // interstitialAd, so a tap within the 30-second cooldown shows no ad.
        showAdAfterCooldown();
    }
}
