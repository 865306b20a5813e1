/*
 * Runs a wallpaper screen that hosts a banner ad and three buttons and starts two interstitial
 * loads during creation. The view lookups come first, then the banner, the ad loads and the click
 * listeners, in that order. wallpaper applies a bundled drawable: to both screens through a
 * reflected setBitmap overload on Android N and later, otherwise to the home screen only. It then
 * calls showInterstitialAd, which in this class shows the ad held in secondAd rather than the one
 * in interstitialAd.
 */
package com.telronia.palestinewallpapers;

import app.screenshot.AdLayoutListener;
import app.screenshot.InterstitialLoadCallbackSetup50;
import app.screenshot.NavAndAdClickListener;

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

public class setup50 extends Activity
{
  public BannerAdView bannerView;
  public InterstitialAd interstitialAd;
  public boolean adShown = false;
  /**
   * This is the ad showInterstitialAd displays here. Nothing in this class writes it, so it stays
   * null, and the method logs, until other code sets it on this activity.
   */
  public InterstitialAd secondAd;
  public FrameLayout bannerContainer;
  public Button shareButton;
  public Button rateButton;
  public Button setWallpaperButton;

  public final void showInterstitialAd()
  {
    if (this.secondAd != null) {
      this.secondAd.show(this);
    }
    else
      Log.d("TAG", "The interstitial ad wasn't ready yet.");
  }

  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_setup50);

    // setupBanner and setupClickListeners both use the fields filled here, so this call has to
    // come first.
    initializeViews();
    setupBanner();

    AdRequest adRequest = new AdRequest(new AdRequestBuilder(15));

    // Both calls share one request. Callback tag 0 pairs with the primary unit and tag 1 with the
    // spare.
    InterstitialAd.load(this,
      getResources().getString(R.string.interstitial_unit_primary), adRequest, new InterstitialLoadCallbackSetup50(this, 0));
    InterstitialAd.load(this,
      getResources().getString(R.string.interstitial_unit_spare), adRequest, new InterstitialLoadCallbackSetup50(this, 1));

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
    // A global layout listener is invoked on every layout pass while registered.
    this.bannerContainer.getViewTreeObserver().addOnGlobalLayoutListener(
      new AdLayoutListener(this, 9));
  }

  private void setupClickListeners() {
    this.shareButton.setOnClickListener(new NavAndAdClickListener(this, 0));
    this.rateButton.setOnClickListener(new NavAndAdClickListener(this, 1));
    this.setWallpaperButton.setOnClickListener(new NavAndAdClickListener(this, 2));
  }

  // Back navigation is disabled on this screen.
  @Override
  public final void onBackPressed()
  {
  }

  public void wallpaper(View view)
  {
    // Kept outside the try, so a decoding exception propagates out of this method instead of
    // reaching the catch.
    Bitmap bitmap = BitmapFactory.decodeResource(
      getResources(), R.drawable.wallpaper_setup50);
    WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);

    try
    {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // Appears before the attempt, so a failure produces this toast and then the error toast.
        Toast.makeText(this, getResources().getString(R.string.toast_wallpaper_home_and_lock), Toast.LENGTH_SHORT).show();

        // setBitmap(Bitmap, Rect, boolean, int): flag 1 is the home screen, 2 the lock screen
        Class clazz = wallpaperManager.getClass();
        // Whether the lookup fails or setBitmap itself throws, control reaches the catch, which
        // prints a stack trace and shows a toast.
        Method method = clazz.getMethod("setBitmap", new Class[] { Bitmap.class, Rect.class, Boolean.TYPE, Integer.TYPE });

        // A null Rect means the whole bitmap, and true allows backup; the returned ID is ignored.
        method.invoke(wallpaperManager, new Object[] { bitmap, null, Boolean.valueOf(true), Integer.valueOf(WallpaperManager.FLAG_SYSTEM) });
        // Runs only if the home-screen call returned normally, so a throw there leaves the lock
        // screen unchanged.
        method.invoke(wallpaperManager, new Object[] { bitmap, null, Boolean.valueOf(true), Integer.valueOf(WallpaperManager.FLAG_LOCK) });
      } else {
        Toast.makeText(this, getResources().getString(R.string.toast_wallpaper_home), Toast.LENGTH_SHORT).show();

        wallpaperManager.setBitmap(bitmap);
      }
    } catch (Exception e) {
      e.printStackTrace();
      Toast.makeText(this, getResources().getString(R.string.wallpaper_error), Toast.LENGTH_SHORT).show();
    }

    showInterstitialAd();
  }
}
