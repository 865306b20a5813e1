/*
 * Hosts a wallpaper screen with a banner ad, three buttons and two interstitial loads started at
 * creation. onCreate fills the view fields first, because the banner setup and the listener wiring
 * depend on them. wallpaper decodes the bundled drawable and sets it for the home and lock screens
 * with a reflected setBitmap on Android N and later, or for the home screen only through the
 * single-argument call on older releases. Whatever the outcome, it then calls showInterstitialAd.
 */
package com.telronia.palestinewallpapers;

import app.screenshot.AdLayoutListener;
import app.screenshot.SecondInterstitialCallback;
import app.screenshot.ScreenshotShareListener;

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

import builders.AdRequestBuilder;

public class setup52 extends Activity
{
  public BannerAdView bannerView;
  /**
   * Only showInterstitialAd reads this field; it is never set in this class, so the method logs
   * until other code assigns it.
   */
  public InterstitialAd interstitialAd;
  public boolean adShown = false;
  public InterstitialAd secondAd;
  public FrameLayout bannerContainer;
  public Button shareButton;
  public Button rateButton;
  public Button setWallpaperButton;

  public final void showInterstitialAd()
  {
    if (this.interstitialAd != null) {
      this.interstitialAd.show(this);
    }
    else
      Log.d("TAG", "The interstitial ad wasn't ready yet.");
  }

  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_setup52);

    initializeViews();
    // Must follow initializeViews, since it adds the banner to bannerContainer.
    setupBanner();

    AdRequest adRequest = new AdRequest(new AdRequestBuilder(15));

    // Both loads use one request. Tag 0 marks the primary unit's callback and tag 1 the spare's.
    InterstitialAd.load(this,
      getResources().getString(R.string.interstitial_unit_primary), adRequest, new SecondInterstitialCallback(this, 0));
    InterstitialAd.load(this,
      getResources().getString(R.string.interstitial_unit_spare), adRequest, new SecondInterstitialCallback(this, 1));

    setupClickListeners();
  }

  private void initializeViews() {
    this.shareButton = findViewById(R.id.share_btn);
    this.rateButton = findViewById(R.id.rate);
    this.setWallpaperButton = findViewById(R.id.wall);
    this.bannerContainer = findViewById(R.id.banner_container);
  }

  private void setupBanner() {
    this.bannerView = new BannerAdView(this);
    this.bannerContainer.addView(this.bannerView);
    // The listener is called on each layout pass of the container's tree while it stays
    // registered.
    this.bannerContainer.getViewTreeObserver().addOnGlobalLayoutListener(
      new AdLayoutListener(this, 11));
  }

  private void setupClickListeners() {
    this.shareButton.setOnClickListener(new ScreenshotShareListener(this, 0));
    this.rateButton.setOnClickListener(new ScreenshotShareListener(this, 1));
    this.setWallpaperButton.setOnClickListener(new ScreenshotShareListener(this, 2));
  }

  // Back navigation is disabled on this screen.
  @Override
  public final void onBackPressed()
  {
  }

  public void wallpaper(View view)
  {
    // Decoding is outside the try, so any exception here leaves the method uncaught.
    Bitmap bitmap = BitmapFactory.decodeResource(
      getResources(), R.drawable.wallpaper_setup52);
    WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);

    try
    {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // The toast precedes the attempt, so on failure the error toast follows it.
        Toast.makeText(this, getResources().getString(R.string.toast_wallpaper_home_and_lock), Toast.LENGTH_SHORT).show();

        // setBitmap(Bitmap, Rect, boolean, int): flag 1 is the home screen, 2 the lock screen
        Class clazz = wallpaperManager.getClass();
        // A missing method and an error inside setBitmap both fall into the catch, leaving a
        // stack trace and a toast.
        Method method = clazz.getMethod("setBitmap", new Class[] { Bitmap.class, Rect.class, Boolean.TYPE, Integer.TYPE });

        // The null Rect covers the whole bitmap, and true allows backup; the returned ID is
        // unused. A throw here skips the lock-screen call.
        method.invoke(wallpaperManager, new Object[] { bitmap, null, Boolean.valueOf(true), Integer.valueOf(WallpaperManager.FLAG_SYSTEM) });
        method.invoke(wallpaperManager, new Object[] { bitmap, null, Boolean.valueOf(true), Integer.valueOf(WallpaperManager.FLAG_LOCK) });
      } else {
        Toast.makeText(this, getResources().getString(R.string.toast_wallpaper_home), Toast.LENGTH_SHORT).show();

        // A possible IOException from this call lands in the catch below.
        wallpaperManager.setBitmap(bitmap);
      }
    } catch (Exception e) {
      e.printStackTrace();
      Toast.makeText(this, getResources().getString(R.string.wallpaper_error), Toast.LENGTH_SHORT).show();
    }

    showInterstitialAd();
  }
}
