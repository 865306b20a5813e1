/*
 * Runs a wallpaper setup screen whose onCreate attaches a banner, starts two interstitial loads
 * with one request, and binds three buttons to WallpaperButtonListenerLate instances carrying
 * indices 0, 1 and 2. wallpaper decodes the wallpaper4 drawable and sets it on the home and lock
 * screens from API 24, or only on the home screen before that. It finishes by showing
 * interstitialAd if it is present. The static showAdAfterCooldown shows timedInterstitialAd only
 * when more than 30 seconds separate the current time from the AdShowTimes timestamp. The back key
 * is ignored.
 */
package com.telronia.palestinewallpapers;

import app.screenshot.AdLayoutListener2;
import app.screenshot.InterstitialLoadCallbackLate;
import app.screenshot.WallpaperButtonListenerLate;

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

public class setup73 extends Activity {
    public InterstitialAd interstitialAd;
    public InterstitialAd timedInterstitialAd; // Separate ad for timed intervals

    public FrameLayout bannerContainer;
    public BannerAdView banner;
    public Button firstButton;
    public Button secondButton;
    public Button thirdButton;


    public boolean adPending = false;

    // Shows the timed interstitial ad once 30 seconds have passed since the last ad
    public static void showAdAfterCooldown(setup73 setup) {
        // The value from AdShowTimes.getAppOpenTime is subtracted directly from
        // System.currentTimeMillis(), so the gap is treated as milliseconds.
        long lastAdShowTime = AdShowTimes.getAppOpenTime(setup);
        long currentTime = System.currentTimeMillis();

        // The comparison is strict. If the stored time is 50000, then now = 79000 gives 29000 and
        // now = 80000 gives 30000, and neither shows anything. Now = 80001 shows the ad. A call
        // inside the window returns silently.
        if (currentTime - lastAdShowTime > 30000) {
            // The field is taken from the setup argument because a static method has no this.
            if (setup.timedInterstitialAd != null) {
                setup.timedInterstitialAd.show(setup);  // Show interstitial ad
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }
        }
    }

    // Method to show interstitial ad
    public final void showInterstitial() {
        // If interstitialAd is still null, the call only writes a log line.
        if (interstitialAd != null) {
            interstitialAd.show(this);  // Show interstitial ad
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup73);

        firstButton = findViewById(R.id.button_setup_wallpaper);
        secondButton = findViewById(R.id.button_setup_wallpaper_2);
        thirdButton = findViewById(R.id.button_setup_next);

        bannerContainer = findViewById(R.id.banner_ad_container);
        banner = new BannerAdView(this);
        bannerContainer.addView(banner);
        // Index 3 is this screen's value for the shared AdLayoutListener2.
        bannerContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdLayoutListener2(this, 3));

        AdRequest adRequest = new AdRequest(new AdRequestBuilder(15));
        // The two callbacks differ only in index: 0 for the INTERSCROLL_id unit, 1 for
        // INTERSTITIAL_TIME_id. Both loads use the same request.
        InterstitialAd.load(this, getResources().getString(R.string.INTERSCROLL_id), adRequest, new InterstitialLoadCallbackLate(this, 0));

        InterstitialAd.load(this, getResources().getString(R.string.INTERSTITIAL_TIME_id), adRequest, new InterstitialLoadCallbackLate(this, 1));

        firstButton.setOnClickListener(new WallpaperButtonListenerLate(this, 0));
        secondButton.setOnClickListener(new WallpaperButtonListenerLate(this, 1));
        thirdButton.setOnClickListener(new WallpaperButtonListenerLate(this, 2));
    }
    @Override
    public final void onBackPressed() {
        // Do nothing (disables the back button)
    }

    public void wallpaper(View view) {
        Bitmap wallpaperToApply = BitmapFactory.decodeResource(getResources(), R.drawable.wallpaper4);
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                Toast.makeText(this, getResources().getString(R.string.WILL_SET_BOTH), Toast.LENGTH_SHORT).show();
                // A null Rect means the whole bitmap, true permits backup, and FLAG_SYSTEM selects
                // the home screen. Any reflective failure goes to the catch.
                wallpaperManager.getClass().getMethod("setBitmap", Bitmap.class, android.graphics.Rect.class, boolean.class, int.class).invoke(wallpaperManager, wallpaperToApply, null, true, WallpaperManager.FLAG_SYSTEM);
                // Only reached after the home call succeeds; if that call throws, the lock screen
                // is left unchanged.
                wallpaperManager.getClass().getMethod("setBitmap", Bitmap.class, android.graphics.Rect.class, boolean.class, int.class).invoke(wallpaperManager, wallpaperToApply, null, true, WallpaperManager.FLAG_LOCK);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, getResources().getString(R.string.wallpaper_error), Toast.LENGTH_SHORT).show();
            }
        } else {
            try {
                Toast.makeText(this, getResources().getString(R.string.WILL_SET_HOME), Toast.LENGTH_SHORT).show();
                // On older systems only the home screen is set, and an error is printed with no
                // toast.
                wallpaperManager.setBitmap (wallpaperToApply);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Called after both branches, even when setting the wallpaper failed.
        showInterstitial();
    }
}
