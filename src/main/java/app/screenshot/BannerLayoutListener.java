package app.screenshot;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.ViewTreeObserver;
import android.view.WindowMetrics;

import L0.f_2;
import L0.g_2;
import Z.a_2;
import z2.c;

import com.telronia.palestinewallpapers.R;
import com.telronia.palestinewallpapers.setup1;
import com.telronia.palestinewallpapers.setup11;
import com.telronia.palestinewallpapers.setup12;
import com.telronia.palestinewallpapers.setup13;
import com.telronia.palestinewallpapers.setup14;
import com.telronia.palestinewallpapers.setup16;
import com.telronia.palestinewallpapers.setup17;
import com.telronia.palestinewallpapers.setup18;
import com.telronia.palestinewallpapers.setup19;
import com.telronia.palestinewallpapers.setup21;
import com.telronia.palestinewallpapers.setup22;
import com.telronia.palestinewallpapers.setup23;
import com.telronia.palestinewallpapers.setup24;
import com.telronia.palestinewallpapers.setup26;
import com.telronia.palestinewallpapers.setup27;
import com.telronia.palestinewallpapers.setup28;
import com.telronia.palestinewallpapers.setup29;
import com.telronia.palestinewallpapers.setup3;
import com.telronia.palestinewallpapers.setup30;
import com.telronia.palestinewallpapers.setup31;
import com.telronia.palestinewallpapers.setup32;
import com.telronia.palestinewallpapers.setup33;
import com.telronia.palestinewallpapers.setup34;
import com.telronia.palestinewallpapers.setup35;
import com.telronia.palestinewallpapers.setup36;
import com.telronia.palestinewallpapers.setup37;
import com.telronia.palestinewallpapers.setup38;
import com.telronia.palestinewallpapers.setup39;
import com.telronia.palestinewallpapers.setup4;
import com.telronia.palestinewallpapers.setup41;

/**
 * Loads an adaptive banner, sized to its container (or the window when the
 * container has no width yet), in the activity picked by the variant. Each
 * activity's flag makes sure the banner is loaded only once.
 */
public final class BannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Selects which activity class the callback casts to. Values 0 to 28 map to the cases below,
     * and every other value maps to setup41.
     */
    public final int variant;
    /**
     * This must be an instance of the class the variant selects. The constructor does not check
     * this, so a mismatch surfaces as a ClassCastException on the first layout callback, not when
     * the listener is built.
     */
    public final Activity activity;

    public BannerLayoutListener(Activity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    /**
     * Global layout callbacks arrive on the UI thread, once per layout pass of the tree this
     * listener is registered on. After the first pass, each call does nothing beyond the flag
     * check.
     */
    @Override
    public final void onGlobalLayout() {
        switch (variant) { default:
                { setup41 a = (setup41) activity; if (!a.isReady) { a.isReady = true; a.bannerView.setAdUnitId(a.getResources().getString(R.string.banner_ad)); WindowMetrics wm = null; if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { wm = a.getWindowManager().getCurrentWindowMetrics(); } Rect bounds = null; if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { bounds = wm.getBounds(); } float f = a.bannerContainer.getWidth(); if (f == 0.0F) { f = bounds != null ? bounds.width() : a.getResources().getDisplayMetrics().widthPixels; } int i = (int) (f / a.getResources().getDisplayMetrics().density); g_2 ad = g_2.a(a, i); c b = a_2.k(a.bannerView, ad); f_2 ar = new f_2(b); a.bannerView.a(ar); } } return;
            // Variants 0 and 1 (setup1, setup11) guard with adLoading, configure bannerView and
            // measure adContainer.
            case 0:
                { setup1 a = (setup1) activity; if (!a.adLoading) { a.adLoading = true; a.bannerView.setAdUnitId(a.getResources().getString(R.string.banner_ad)); WindowMetrics wm = null; if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { wm = a.getWindowManager().getCurrentWindowMetrics(); } Rect bounds = null; if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { bounds = wm.getBounds(); } float f = a.adContainer.getWidth(); if (f == 0.0F) { f = bounds != null ? bounds.width() : a.getResources().getDisplayMetrics().widthPixels; } int i = (int) (f / a.getResources().getDisplayMetrics().density); g_2 ad = g_2.a(a, i); c b = a_2.k(a.bannerView, ad); f_2 ar = new f_2(b); a.bannerView.a(ar); } } return;
            case 1:
                { setup11 a = (setup11) activity; if (!a.adLoading) { a.adLoading = true; a.bannerView.setAdUnitId(a.getResources().getString(R.string.banner_ad)); WindowMetrics wm = null; if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { wm = a.getWindowManager().getCurrentWindowMetrics(); } Rect bounds = null; if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { bounds = wm.getBounds(); } float f = a.adContainer.getWidth(); if (f == 0.0F) { f = bounds != null ? bounds.width() : a.getResources().getDisplayMetrics().widthPixels; } int i = (int) (f / a.getResources().getDisplayMetrics().density); g_2 ad = g_2.a(a, i); c b = a_2.k(a.bannerView, ad); f_2 ar = new f_2(b); a.bannerView.a(ar); } } return;
            // Variants 2 to 8 (setup12 to setup19, skipping setup15) guard with interstitialShown,
            // configure adView and measure adContainer. Whatever its name, the flag here serves
            // only as the once-only guard for the banner in these activities.
            case 2:
                { setup12 a = (setup12) activity; if (!a.interstitialShown) { a.interstitialShown = true; a.adView.setAdUnitId(a.getResources().getString(R.string.banner_ad)); WindowMetrics wm = null; if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { wm = a.getWindowManager().getCurrentWindowMetrics(); } Rect bounds = null; if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { bounds = wm.getBounds(); } float f = a.adContainer.getWidth(); if (f == 0.0F) { f = bounds != null ? bounds.width() : a.getResources().getDisplayMetrics().widthPixels; } int i = (int) (f / a.getResources().getDisplayMetrics().density); g_2 ad = g_2.a(a, i); c b = a_2.k(a.adView, ad); f_2 ar = new f_2(b); a.adView.a(ar); } } return;
            case 3:
                { setup13 a = (setup13) activity; if (!a.interstitialShown) { a.interstitialShown = true; a.adView.setAdUnitId(a.getResources().getString(R.string.banner_ad)); WindowMetrics wm = null; if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { wm = a.getWindowManager().getCurrentWindowMetrics(); } Rect bounds = null; if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { bounds = wm.getBounds(); } float f = a.adContainer.getWidth(); if (f == 0.0F) { f = bounds != null ? bounds.width() : a.getResources().getDisplayMetrics().widthPixels; } int i = (int) (f / a.getResources().getDisplayMetrics().density); g_2 ad = g_2.a(a, i); c b = a_2.k(a.adView, ad); f_2 ar = new f_2(b); a.adView.a(ar); } } return;
            case 4:
                { setup14 a = (setup14) activity; if (!a.interstitialShown) { a.interstitialShown = true; a.adView.setAdUnitId(a.getResources().getString(R.string.banner_ad)); WindowMetrics wm = null; if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { wm = a.getWindowManager().getCurrentWindowMetrics(); } Rect bounds = null; if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { bounds = wm.getBounds(); } float f = a.adContainer.getWidth(); if (f == 0.0F) { f = bounds != null ? bounds.width() : a.getResources().getDisplayMetrics().widthPixels; } int i = (int) (f / a.getResources().getDisplayMetrics().density); g_2 ad = g_2.a(a, i); c b = a_2.k(a.adView, ad); f_2 ar = new f_2(b); a.adView.a(ar); } } return;
            case 5:
                { setup16 a = (setup16) activity; if (!a.interstitialShown) { a.interstitialShown = true; a.adView.setAdUnitId(a.getResources().getString(R.string.banner_ad)); WindowMetrics wm = null; if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { wm = a.getWindowManager().getCurrentWindowMetrics(); } Rect bounds = null; if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { bounds = wm.getBounds(); } float f = a.adContainer.getWidth(); if (f == 0.0F) { f = bounds != null ? bounds.width() : a.getResources().getDisplayMetrics().widthPixels; } int i = (int) (f / a.getResources().getDisplayMetrics().density); g_2 ad = g_2.a(a, i); c b = a_2.k(a.adView, ad); f_2 ar = new f_2(b); a.adView.a(ar); } } return;
            case 6:
                { setup17 a = (setup17) activity; if (!a.interstitialShown) { a.interstitialShown = true; a.adView.setAdUnitId(a.getResources().getString(R.string.banner_ad)); WindowMetrics wm = null; if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { wm = a.getWindowManager().getCurrentWindowMetrics(); } Rect bounds = null; if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { bounds = wm.getBounds(); } float f = a.adContainer.getWidth(); if (f == 0.0F) { f = bounds != null ? bounds.width() : a.getResources().getDisplayMetrics().widthPixels; } int i = (int) (f / a.getResources().getDisplayMetrics().density); g_2 ad = g_2.a(a, i); c b = a_2.k(a.adView, ad); f_2 ar = new f_2(b); a.adView.a(ar); } } return;
            case 7:
                { setup18 a = (setup18) activity; if (!a.interstitialShown) { a.interstitialShown = true; a.adView.setAdUnitId(a.getResources().getString(R.string.banner_ad)); WindowMetrics wm = null; if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { wm = a.getWindowManager().getCurrentWindowMetrics(); } Rect bounds = null; if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { bounds = wm.getBounds(); } float f = a.adContainer.getWidth(); if (f == 0.0F) { f = bounds != null ? bounds.width() : a.getResources().getDisplayMetrics().widthPixels; } int i = (int) (f / a.getResources().getDisplayMetrics().density); g_2 ad = g_2.a(a, i); c b = a_2.k(a.adView, ad); f_2 ar = new f_2(b); a.adView.a(ar); } } return;
            case 8:
                { setup19 a = (setup19) activity; if (!a.interstitialShown) { a.interstitialShown = true; a.adView.setAdUnitId(a.getResources().getString(R.string.banner_ad)); WindowMetrics wm = null; if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { wm = a.getWindowManager().getCurrentWindowMetrics(); } Rect bounds = null; if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { bounds = wm.getBounds(); } float f = a.adContainer.getWidth(); if (f == 0.0F) { f = bounds != null ? bounds.width() : a.getResources().getDisplayMetrics().widthPixels; } int i = (int) (f / a.getResources().getDisplayMetrics().density); g_2 ad = g_2.a(a, i); c b = a_2.k(a.adView, ad); f_2 ar = new f_2(b); a.adView.a(ar); } } return;
            // Variants 9 to 13 (setup21 to setup26, skipping setup25) guard with bannerReady,
            // configure bannerAdView and measure adContainer.
            case 9:
                { setup21 a = (setup21) activity; if (!a.bannerReady) { a.bannerReady = true; a.bannerAdView.setAdUnitId(a.getResources().getString(R.string.banner_ad)); WindowMetrics wm = null; if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { wm = a.getWindowManager().getCurrentWindowMetrics(); } Rect bounds = null; if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { bounds = wm.getBounds(); } float f = a.adContainer.getWidth(); if (f == 0.0F) { f = bounds != null ? bounds.width() : a.getResources().getDisplayMetrics().widthPixels; } int i = (int) (f / a.getResources().getDisplayMetrics().density); g_2 ad = g_2.a(a, i); c b = a_2.k(a.bannerAdView, ad); f_2 ar = new f_2(b); a.bannerAdView.a(ar); } } return;
            case 10:
                { setup22 a = (setup22) activity; if (!a.bannerReady) { a.bannerReady = true; a.bannerAdView.setAdUnitId(a.getResources().getString(R.string.banner_ad)); WindowMetrics wm = null; if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { wm = a.getWindowManager().getCurrentWindowMetrics(); } Rect bounds = null; if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { bounds = wm.getBounds(); } float f = a.adContainer.getWidth(); if (f == 0.0F) { f = bounds != null ? bounds.width() : a.getResources().getDisplayMetrics().widthPixels; } int i = (int) (f / a.getResources().getDisplayMetrics().density); g_2 ad = g_2.a(a, i); c b = a_2.k(a.bannerAdView, ad); f_2 ar = new f_2(b); a.bannerAdView.a(ar); } } return;
            case 11:
                { setup23 a = (setup23) activity; if (!a.bannerReady) { a.bannerReady = true; a.bannerAdView.setAdUnitId(a.getResources().getString(R.string.banner_ad)); WindowMetrics wm = null; if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { wm = a.getWindowManager().getCurrentWindowMetrics(); } Rect bounds = null; if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { bounds = wm.getBounds(); } float f = a.adContainer.getWidth(); if (f == 0.0F) { f = bounds != null ? bounds.width() : a.getResources().getDisplayMetrics().widthPixels; } int i = (int) (f / a.getResources().getDisplayMetrics().density); g_2 ad = g_2.a(a, i); c b = a_2.k(a.bannerAdView, ad); f_2 ar = new f_2(b); a.bannerAdView.a(ar); } } return;
            case 12:
                { setup24 a = (setup24) activity; if (!a.bannerReady) { a.bannerReady = true; a.bannerAdView.setAdUnitId(a.getResources().getString(R.string.banner_ad)); WindowMetrics wm = null; if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { wm = a.getWindowManager().getCurrentWindowMetrics(); } Rect bounds = null; if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { bounds = wm.getBounds(); } float f = a.adContainer.getWidth(); if (f == 0.0F) { f = bounds != null ? bounds.width() : a.getResources().getDisplayMetrics().widthPixels; } int i = (int) (f / a.getResources().getDisplayMetrics().density); g_2 ad = g_2.a(a, i); c b = a_2.k(a.bannerAdView, ad); f_2 ar = new f_2(b); a.bannerAdView.a(ar); } } return;
            case 13:
                { setup26 a = (setup26) activity; if (!a.bannerReady) { a.bannerReady = true; a.bannerAdView.setAdUnitId(a.getResources().getString(R.string.banner_ad)); WindowMetrics wm = null; if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { wm = a.getWindowManager().getCurrentWindowMetrics(); } Rect bounds = null; if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { bounds = wm.getBounds(); } float f = a.adContainer.getWidth(); if (f == 0.0F) { f = bounds != null ? bounds.width() : a.getResources().getDisplayMetrics().widthPixels; } int i = (int) (f / a.getResources().getDisplayMetrics().density); g_2 ad = g_2.a(a, i); c b = a_2.k(a.bannerAdView, ad); f_2 ar = new f_2(b); a.bannerAdView.a(ar); } } return;
            // Variants 14 to 21 guard with adShown, configure bannerAd and measure adContainer.
            // Variant 17 maps to setup3, so case numbers cannot be derived from the numbers in
            // class names.
            case 14:
                { setup27 a = (setup27) activity; if (!a.adShown) { a.adShown = true; a.bannerAd.setAdUnitId(a.getResources().getString(R.string.banner_ad)); WindowMetrics wm = null; if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { wm = a.getWindowManager().getCurrentWindowMetrics(); } Rect bounds = null; if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { bounds = wm.getBounds(); } float f = a.adContainer.getWidth(); if (f == 0.0F) { f = bounds != null ? bounds.width() : a.getResources().getDisplayMetrics().widthPixels; } int i = (int) (f / a.getResources().getDisplayMetrics().density); g_2 ad = g_2.a(a, i); c b = a_2.k(a.bannerAd, ad); f_2 ar = new f_2(b); a.bannerAd.a(ar); } } return;
            case 15:
                { setup28 a = (setup28) activity; if (!a.adShown) { a.adShown = true; a.bannerAd.setAdUnitId(a.getResources().getString(R.string.banner_ad)); WindowMetrics wm = null; if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { wm = a.getWindowManager().getCurrentWindowMetrics(); } Rect bounds = null; if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { bounds = wm.getBounds(); } float f = a.adContainer.getWidth(); if (f == 0.0F) { f = bounds != null ? bounds.width() : a.getResources().getDisplayMetrics().widthPixels; } int i = (int) (f / a.getResources().getDisplayMetrics().density); g_2 ad = g_2.a(a, i); c b = a_2.k(a.bannerAd, ad); f_2 ar = new f_2(b); a.bannerAd.a(ar); } } return;
            case 16:
                { setup29 a = (setup29) activity; if (!a.adShown) { a.adShown = true; a.bannerAd.setAdUnitId(a.getResources().getString(R.string.banner_ad)); WindowMetrics wm = null; if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { wm = a.getWindowManager().getCurrentWindowMetrics(); } Rect bounds = null; if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { bounds = wm.getBounds(); } float f = a.adContainer.getWidth(); if (f == 0.0F) { f = bounds != null ? bounds.width() : a.getResources().getDisplayMetrics().widthPixels; } int i = (int) (f / a.getResources().getDisplayMetrics().density); g_2 ad = g_2.a(a, i); c b = a_2.k(a.bannerAd, ad); f_2 ar = new f_2(b); a.bannerAd.a(ar); } } return;
            case 17:
                { setup3 a = (setup3) activity; if (!a.adShown) { a.adShown = true; a.bannerAd.setAdUnitId(a.getResources().getString(R.string.banner_ad)); WindowMetrics wm = null; if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { wm = a.getWindowManager().getCurrentWindowMetrics(); } Rect bounds = null; if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { bounds = wm.getBounds(); } float f = a.adContainer.getWidth(); if (f == 0.0F) { f = bounds != null ? bounds.width() : a.getResources().getDisplayMetrics().widthPixels; } int i = (int) (f / a.getResources().getDisplayMetrics().density); g_2 ad = g_2.a(a, i); c b = a_2.k(a.bannerAd, ad); f_2 ar = new f_2(b); a.bannerAd.a(ar); } } return;
            case 18:
                { setup30 a = (setup30) activity; if (!a.adShown) { a.adShown = true; a.bannerAd.setAdUnitId(a.getResources().getString(R.string.banner_ad)); WindowMetrics wm = null; if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { wm = a.getWindowManager().getCurrentWindowMetrics(); } Rect bounds = null; if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { bounds = wm.getBounds(); } float f = a.adContainer.getWidth(); if (f == 0.0F) { f = bounds != null ? bounds.width() : a.getResources().getDisplayMetrics().widthPixels; } int i = (int) (f / a.getResources().getDisplayMetrics().density); g_2 ad = g_2.a(a, i); c b = a_2.k(a.bannerAd, ad); f_2 ar = new f_2(b); a.bannerAd.a(ar); } } return;
            case 19:
                { setup31 a = (setup31) activity; if (!a.adShown) { a.adShown = true; a.bannerAd.setAdUnitId(a.getResources().getString(R.string.banner_ad)); WindowMetrics wm = null; if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { wm = a.getWindowManager().getCurrentWindowMetrics(); } Rect bounds = null; if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { bounds = wm.getBounds(); } float f = a.adContainer.getWidth(); if (f == 0.0F) { f = bounds != null ? bounds.width() : a.getResources().getDisplayMetrics().widthPixels; } int i = (int) (f / a.getResources().getDisplayMetrics().density); g_2 ad = g_2.a(a, i); c b = a_2.k(a.bannerAd, ad); f_2 ar = new f_2(b); a.bannerAd.a(ar); } } return;
            case 20:
                { setup32 a = (setup32) activity; if (!a.adShown) { a.adShown = true; a.bannerAd.setAdUnitId(a.getResources().getString(R.string.banner_ad)); WindowMetrics wm = null; if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { wm = a.getWindowManager().getCurrentWindowMetrics(); } Rect bounds = null; if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { bounds = wm.getBounds(); } float f = a.adContainer.getWidth(); if (f == 0.0F) { f = bounds != null ? bounds.width() : a.getResources().getDisplayMetrics().widthPixels; } int i = (int) (f / a.getResources().getDisplayMetrics().density); g_2 ad = g_2.a(a, i); c b = a_2.k(a.bannerAd, ad); f_2 ar = new f_2(b); a.bannerAd.a(ar); } } return;
            case 21:
                { setup33 a = (setup33) activity; if (!a.adShown) { a.adShown = true; a.bannerAd.setAdUnitId(a.getResources().getString(R.string.banner_ad)); WindowMetrics wm = null; if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { wm = a.getWindowManager().getCurrentWindowMetrics(); } Rect bounds = null; if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { bounds = wm.getBounds(); } float f = a.adContainer.getWidth(); if (f == 0.0F) { f = bounds != null ? bounds.width() : a.getResources().getDisplayMetrics().widthPixels; } int i = (int) (f / a.getResources().getDisplayMetrics().density); g_2 ad = g_2.a(a, i); c b = a_2.k(a.bannerAd, ad); f_2 ar = new f_2(b); a.bannerAd.a(ar); } } return;
            // Variants 22 to 28 measure bannerContainer instead of adContainer, as the default
            // branch does. They guard with interstitialShown and configure bannerView. Variant 28
            // maps to setup4.
            case 22:
                { setup34 a = (setup34) activity; if (!a.interstitialShown) { a.interstitialShown = true; a.bannerView.setAdUnitId(a.getResources().getString(R.string.banner_ad)); WindowMetrics wm = null; if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { wm = a.getWindowManager().getCurrentWindowMetrics(); } Rect bounds = null; if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { bounds = wm.getBounds(); } float f = a.bannerContainer.getWidth(); if (f == 0.0F) { f = bounds != null ? bounds.width() : a.getResources().getDisplayMetrics().widthPixels; } int i = (int) (f / a.getResources().getDisplayMetrics().density); g_2 ad = g_2.a(a, i); c b = a_2.k(a.bannerView, ad); f_2 ar = new f_2(b); a.bannerView.a(ar); } } return;
            case 23:
                { setup35 a = (setup35) activity; if (!a.interstitialShown) { a.interstitialShown = true; a.bannerView.setAdUnitId(a.getResources().getString(R.string.banner_ad)); WindowMetrics wm = null; if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { wm = a.getWindowManager().getCurrentWindowMetrics(); } Rect bounds = null; if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { bounds = wm.getBounds(); } float f = a.bannerContainer.getWidth(); if (f == 0.0F) { f = bounds != null ? bounds.width() : a.getResources().getDisplayMetrics().widthPixels; } int i = (int) (f / a.getResources().getDisplayMetrics().density); g_2 ad = g_2.a(a, i); c b = a_2.k(a.bannerView, ad); f_2 ar = new f_2(b); a.bannerView.a(ar); } } return;
            case 24:
                { setup36 a = (setup36) activity; if (!a.interstitialShown) { a.interstitialShown = true; a.bannerView.setAdUnitId(a.getResources().getString(R.string.banner_ad)); WindowMetrics wm = null; if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { wm = a.getWindowManager().getCurrentWindowMetrics(); } Rect bounds = null; if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { bounds = wm.getBounds(); } float f = a.bannerContainer.getWidth(); if (f == 0.0F) { f = bounds != null ? bounds.width() : a.getResources().getDisplayMetrics().widthPixels; } int i = (int) (f / a.getResources().getDisplayMetrics().density); g_2 ad = g_2.a(a, i); c b = a_2.k(a.bannerView, ad); f_2 ar = new f_2(b); a.bannerView.a(ar); } } return;
            case 25:
                { setup37 a = (setup37) activity; if (!a.interstitialShown) { a.interstitialShown = true; a.bannerView.setAdUnitId(a.getResources().getString(R.string.banner_ad)); WindowMetrics wm = null; if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { wm = a.getWindowManager().getCurrentWindowMetrics(); } Rect bounds = null; if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { bounds = wm.getBounds(); } float f = a.bannerContainer.getWidth(); if (f == 0.0F) { f = bounds != null ? bounds.width() : a.getResources().getDisplayMetrics().widthPixels; } int i = (int) (f / a.getResources().getDisplayMetrics().density); g_2 ad = g_2.a(a, i); c b = a_2.k(a.bannerView, ad); f_2 ar = new f_2(b); a.bannerView.a(ar); } } return;
            case 26:
                { setup38 a = (setup38) activity; if (!a.interstitialShown) { a.interstitialShown = true; a.bannerView.setAdUnitId(a.getResources().getString(R.string.banner_ad)); WindowMetrics wm = null; if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { wm = a.getWindowManager().getCurrentWindowMetrics(); } Rect bounds = null; if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { bounds = wm.getBounds(); } float f = a.bannerContainer.getWidth(); if (f == 0.0F) { f = bounds != null ? bounds.width() : a.getResources().getDisplayMetrics().widthPixels; } int i = (int) (f / a.getResources().getDisplayMetrics().density); g_2 ad = g_2.a(a, i); c b = a_2.k(a.bannerView, ad); f_2 ar = new f_2(b); a.bannerView.a(ar); } } return;
            case 27:
                { setup39 a = (setup39) activity; if (!a.interstitialShown) { a.interstitialShown = true; a.bannerView.setAdUnitId(a.getResources().getString(R.string.banner_ad)); WindowMetrics wm = null; if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { wm = a.getWindowManager().getCurrentWindowMetrics(); } Rect bounds = null; if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { bounds = wm.getBounds(); } float f = a.bannerContainer.getWidth(); if (f == 0.0F) { f = bounds != null ? bounds.width() : a.getResources().getDisplayMetrics().widthPixels; } int i = (int) (f / a.getResources().getDisplayMetrics().density); g_2 ad = g_2.a(a, i); c b = a_2.k(a.bannerView, ad); f_2 ar = new f_2(b); a.bannerView.a(ar); } } return;
            case 28:
                { setup4 a = (setup4) activity; if (!a.interstitialShown) { a.interstitialShown = true; a.bannerView.setAdUnitId(a.getResources().getString(R.string.banner_ad)); WindowMetrics wm = null; if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { wm = a.getWindowManager().getCurrentWindowMetrics(); } Rect bounds = null; if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { bounds = wm.getBounds(); } float f = a.bannerContainer.getWidth(); if (f == 0.0F) { f = bounds != null ? bounds.width() : a.getResources().getDisplayMetrics().widthPixels; } int i = (int) (f / a.getResources().getDisplayMetrics().density); g_2 ad = g_2.a(a, i); c b = a_2.k(a.bannerView, ad); f_2 ar = new f_2(b); a.bannerView.a(ar); } } return;
        }
    }
}
