/*
 * Presents one wallpaper screen with a banner, three buttons and a pair of interstitial loads, and
 * lets the user apply a bundled image as wallpaper. onCreate must look up the views first, because
 * the banner setup and the click wiring both use those fields. wallpaper chooses a path by Android
 * release: a reflected four-argument setBitmap called once per screen flag on N and later, or the
 * plain setBitmap on older releases. Afterwards it asks showInterstitialAd to show whatever ad
 * interstitialAd holds.
 */
package com.telronia.palestinewallpapers;

import app.screenshot.AdLayoutListener;
import app.screenshot.InterstitialLoadCallbackSetup5;
import app.screenshot.SetupNavClickListenerC;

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

public class setup5 extends Activity
{
  public BannerAdView bannerView;
  /**
   * Read by showInterstitialAd and never assigned in this class; while it is null, the method only
   * logs.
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
    setContentView(R.layout.activity_setup5);

    initializeViews();
    // Depends on initializeViews having filled bannerContainer first.
    setupBanner();

    AdRequest adRequest = new AdRequest(new AdRequestBuilder(15));

    // The same request object is passed to both calls. Tag 0 goes with the primary unit and tag 1
    // with the spare, and nothing else distinguishes the two callbacks.
    InterstitialAd.load(this,
      getResources().getString(R.string.interstitial_unit_primary), adRequest, new InterstitialLoadCallbackSetup5(this, 0));
    InterstitialAd.load(this,
      getResources().getString(R.string.interstitial_unit_spare), adRequest, new InterstitialLoadCallbackSetup5(this, 1));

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
    // This listener stays registered, so it is called on each later layout pass of the container's
    // tree, not only the first.
    this.bannerContainer.getViewTreeObserver().addOnGlobalLayoutListener(
      new AdLayoutListener(this, 8));
  }

  private void setupClickListeners() {
    this.shareButton.setOnClickListener(new SetupNavClickListenerC(this, 0));
    this.rateButton.setOnClickListener(new SetupNavClickListenerC(this, 1));
    this.setWallpaperButton.setOnClickListener(new SetupNavClickListenerC(this, 2));
  }

  // Back navigation is disabled on this screen.
  @Override
  public final void onBackPressed()
  {
  }

  public void wallpaper(View view)
  {
    // Decoding sits outside the try, so an exception thrown here is not caught by this method.
    Bitmap bitmap = BitmapFactory.decodeResource(
      getResources(), R.drawable.wallpaper_setup5);
    WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);

    try
    {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // Shown before the attempt, so when setting fails the user sees this toast followed by the
        // error toast.
        Toast.makeText(this, getResources().getString(R.string.toast_wallpaper_home_and_lock), Toast.LENGTH_SHORT).show();

        // setBitmap(Bitmap, Rect, boolean, int): flag 1 is the home screen, 2 the lock screen
        Class clazz = wallpaperManager.getClass();
        Method method = clazz.getMethod("setBitmap", new Class[] { Bitmap.class, Rect.class, Boolean.TYPE, Integer.TYPE });

        // Passing a null Rect uses the full bitmap, and true permits backup. An exception thrown
        // by the home call skips the lock call below.
        method.invoke(wallpaperManager, new Object[] { bitmap, null, Boolean.valueOf(true), Integer.valueOf(WallpaperManager.FLAG_SYSTEM) });
        method.invoke(wallpaperManager, new Object[] { bitmap, null, Boolean.valueOf(true), Integer.valueOf(WallpaperManager.FLAG_LOCK) });
      } else {
        Toast.makeText(this, getResources().getString(R.string.toast_wallpaper_home), Toast.LENGTH_SHORT).show();

        // This call may throw IOException, which the catch below handles.
        wallpaperManager.setBitmap(bitmap);
      }
    } catch (Exception e) {
      e.printStackTrace();
      Toast.makeText(this, getResources().getString(R.string.wallpaper_error), Toast.LENGTH_SHORT).show();
    }

    // Reached whether or not setting succeeded, since the catch prints and toasts the failure.
    showInterstitialAd();
  }
}
