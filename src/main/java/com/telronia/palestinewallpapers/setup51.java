/*
 * Drives a single wallpaper screen: a banner ad in a container, three buttons, and two
 * interstitial loads kicked off in onCreate. The view fields must be filled before the banner is
 * added and before the listeners are attached, since both read them. wallpaper decodes a bundled
 * image, applies it per screen on Android N and later through a reflected setBitmap, or to the
 * home screen alone on older releases. It finishes by trying to show the interstitial held in
 * interstitialAd.
 */
package com.telronia.palestinewallpapers;

import app.screenshot.AdLayoutListener;
import app.screenshot.InterstitialLoadListenerB;
import app.screenshot.ShareMenuClickListener;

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

public class setup51 extends Activity
{
  public BannerAdView bannerView;
  /**
   * showInterstitialAd reads this field, but no code in this class assigns it; while it is null,
   * that method just logs.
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
    setContentView(R.layout.activity_setup51);

    initializeViews();
    // Relies on bannerContainer having been set by initializeViews just above.
    setupBanner();

    AdRequest adRequest = new AdRequest(new AdRequestBuilder(15));

    // The request built above is shared by both loads. The callbacks differ only by tag, 0 for the
    // primary unit and 1 for the spare.
    InterstitialAd.load(this,
      getResources().getString(R.string.interstitial_unit_primary), adRequest, new InterstitialLoadListenerB(this, 0));
    InterstitialAd.load(this,
      getResources().getString(R.string.interstitial_unit_spare), adRequest, new InterstitialLoadListenerB(this, 1));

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
    // Registered without removal here, so the listener runs on every layout pass of the
    // container's tree.
    this.bannerContainer.getViewTreeObserver().addOnGlobalLayoutListener(
      new AdLayoutListener(this, 10));
  }

  private void setupClickListeners() {
    this.shareButton.setOnClickListener(new ShareMenuClickListener(this, 0));
    this.rateButton.setOnClickListener(new ShareMenuClickListener(this, 1));
    this.setWallpaperButton.setOnClickListener(new ShareMenuClickListener(this, 2));
  }

  // Back navigation is disabled on this screen.
  @Override
  public final void onBackPressed() {
  }

  public void wallpaper(View view)
  {
    // Outside the try, so an exception from decoding is not handled by the catch below.
    Bitmap bitmap = BitmapFactory.decodeResource(
      getResources(), R.drawable.wallpaper_setup51);
    WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);

    try
    {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // Shown before any call, so a failure leads to this toast followed by the wallpaper_error
        // toast.
        Toast.makeText(this, getResources().getString(R.string.toast_wallpaper_home_and_lock), Toast.LENGTH_SHORT).show();

        // setBitmap(Bitmap, Rect, boolean, int): flag 1 is the home screen, 2 the lock screen
        Class clazz = wallpaperManager.getClass();
        // Both a failed lookup and an error inside setBitmap end in the catch, which prints the
        // trace and shows a toast.
        Method method = clazz.getMethod("setBitmap", new Class[] { Bitmap.class, Rect.class, Boolean.TYPE, Integer.TYPE });

        // The null Rect applies the full image, and true permits backup. If this succeeds and the
        // lock-screen call throws, only the home screen is updated.
        method.invoke(wallpaperManager, new Object[] { bitmap, null, Boolean.valueOf(true), Integer.valueOf(WallpaperManager.FLAG_SYSTEM) });
        method.invoke(wallpaperManager, new Object[] { bitmap, null, Boolean.valueOf(true), Integer.valueOf(WallpaperManager.FLAG_LOCK) });
      } else {
        Toast.makeText(this, getResources().getString(R.string.toast_wallpaper_home), Toast.LENGTH_SHORT).show();

        // Can throw IOException, which is caught below.
        wallpaperManager.setBitmap(bitmap);
      }
    } catch (Exception e) {
      e.printStackTrace();
      Toast.makeText(this, getResources().getString(R.string.wallpaper_error), Toast.LENGTH_SHORT).show();
    }

    showInterstitialAd();
  }
}
