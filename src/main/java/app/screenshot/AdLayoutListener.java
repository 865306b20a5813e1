/*
 * Requests one adaptive banner ad per screen, once that screen's view tree has been laid out. The
 * constructor stores a screen code and the activity. On a layout pass, onGlobalLayout switches on
 * the code and casts the activity to the matching screen type. It then reads that type's once-only
 * flag, banner view and width container. On the first pass where the flag is false, it sets the
 * flag, gives the banner its unit id, works out a width in dp from the container or the window,
 * and loads a request sized to that width. Later passes find the flag set and return at once.
 */
package app.screenshot;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.ViewTreeObserver;
import android.view.WindowMetrics;

import ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import util.ScreenshotHelper;

import com.telronia.palestinewallpapers.R;
import com.telronia.palestinewallpapers.setup42;
import com.telronia.palestinewallpapers.setup43;
import com.telronia.palestinewallpapers.setup44;
import com.telronia.palestinewallpapers.setup45;
import com.telronia.palestinewallpapers.setup46;
import com.telronia.palestinewallpapers.setup47;
import com.telronia.palestinewallpapers.setup48;
import com.telronia.palestinewallpapers.setup49;
import com.telronia.palestinewallpapers.setup5;
import com.telronia.palestinewallpapers.setup50;
import com.telronia.palestinewallpapers.setup51;
import com.telronia.palestinewallpapers.setup52;
import com.telronia.palestinewallpapers.setup53;
import com.telronia.palestinewallpapers.setup54;
import com.telronia.palestinewallpapers.setup55;
import com.telronia.palestinewallpapers.setup56;
import com.telronia.palestinewallpapers.setup57;
import com.telronia.palestinewallpapers.setup58;
import com.telronia.palestinewallpapers.setup59;
import com.telronia.palestinewallpapers.setup6;
import com.telronia.palestinewallpapers.setup60;
import com.telronia.palestinewallpapers.setup61;
import com.telronia.palestinewallpapers.setup62;
import com.telronia.palestinewallpapers.setup63;
import com.telronia.palestinewallpapers.setup64;
import com.telronia.palestinewallpapers.setup65;
import com.telronia.palestinewallpapers.setup66;
import com.telronia.palestinewallpapers.setup67;
import com.telronia.palestinewallpapers.setup68;
import com.telronia.palestinewallpapers.setup69;

// Loads an adaptive banner, sized to its container, once the screen has been laid out.
public final class AdLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    // Selects which setup screen the activity below belongs to.
    public final int screen;
    /**
     * The screen whose banner is loaded. onGlobalLayout casts it to the type chosen by screen and
     * then reads three of its fields: a boolean flag, bannerView and a container view. It also
     * reads its resources and window manager. The same instance is used on every layout pass, so
     * the flag written on the first pass is what later passes see.
     */
    public final Activity activity;

    /**
     * The activity is obj, and i is the screen code that the switch in onGlobalLayout uses to pick
     * the cast. Nothing here checks that the two agree. If i names a different screen type than
     * obj really is, the cast in onGlobalLayout throws ClassCastException on the first layout
     * pass, not here.
     */
    public AdLayoutListener(Activity obj, int i) {
        // Final, so the branch taken in onGlobalLayout is fixed for the life of this listener.
        // Every layout pass runs the same case against the same activity.
        this.screen = i;
        this.activity = obj;
    }

    /**
     * Called by the view tree observer after global layout passes, which can happen many times for
     * one screen. Every case repeats the same steps in the same order: cast, test flag, set flag,
     * set unit id, read window bounds, choose a pixel width, convert it to dp, build the request,
     * load. Only the concrete type, the flag's name and the container field's name differ between
     * cases, so a change to the sizing logic has to be made in each case.
     */
    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        // Codes 0 to 6 map to setup42..setup48, with isReady and bannerContainer. Codes 7 to 14
        // map to setup49, setup5 and setup50..setup55, with adShown and bannerContainer. Codes 15
        // to 22 map to setup56..setup59, setup6 and setup60..setup62, with adDisplayed and
        // container. Codes 23 to 28 map to setup63..setup68 with loaded and adContainer. Any other
        // value, including negatives and anything above 28, falls to default and is cast to
        // setup69.
        switch (this.screen) {
            case 0: {
                // A checked cast. It throws ClassCastException if the stored activity is not a
                // setup42, so screen code 0 must only be paired with that screen.
                setup42 setup42 = (setup42) this.activity;
                // isReady false means no banner request has been made for this activity yet. When
                // it is true the case skips everything and falls through to the return below.
                if (!setup42.isReady) {
                    // The flag is set before the unit id, sizing and load. If any of those later
                    // steps throws, the flag is already true, so this method will not try again on
                    // a later layout pass.
                    setup42.isReady = true;
                    // The ad unit id comes from the banner_ad_unit_id string resource, which is
                    // the same for every screen. It is set before the request built below is
                    // passed to bannerView.loadAd.
                    setup42.bannerView.setAdUnitId(setup42.getResources().getString(R.string.banner_ad_unit_id));
                    // SDK_INT is read once and used by both version checks below. Because they
                    // test the same value they always agree, and the two lines act as one guarded
                    // block.
                    int i = Build.VERSION.SDK_INT;
                    // Stays null on devices below API level R, which is the signal used further
                    // down to fall back to DisplayMetrics for the width.
                    Rect bounds = null;
                    // getCurrentWindowMetrics exists only from API level R, so the ternary avoids
                    // calling it on older devices. When the next check passes, this value was
                    // fetched under the same condition and is therefore never null there.
                    WindowMetrics currentWindowMetrics = i >= Build.VERSION_CODES.R ? setup42.getWindowManager().getCurrentWindowMetrics() : null;
                    if (i >= Build.VERSION_CODES.R) {
                        // The current window's bounds, in pixels. Only its width is used, and only
                        // when the container has not been measured.
                        bounds = currentWindowMetrics.getBounds();
                    }
                    // getWidth returns an int in pixels, widened here to float with no loss. It is
                    // the container's size as of this layout pass, and it can still be 0 if the
                    // container has not been measured yet.
                    float width = setup42.bannerContainer.getWidth();
                    // A container that has not been measured yet reports a width of 0, so the
                    // width falls back to the full window width from the bounds read above, or to
                    // the display width in pixels where no bounds were read. Only an exact 0
                    // triggers this; any positive container width is used as it is, even if it
                    // is narrower than the window.
                    if (width == 0.0f) {
                        // Example: on an API R device whose window bounds are 1080 px wide, an
                        // unmeasured container gives width 1080. On an older device bounds is
                        // null, so widthPixels from the activity's DisplayMetrics is used instead,
                        // for example 720.
                        width = bounds != null ? bounds.width() : setup42.getResources().getDisplayMetrics().widthPixels;
                    }
                    // Converts the pixel width to density-independent units by dividing by the
                    // display density, and the int cast truncates toward zero. For example, 1080
                    // px at density 2.625 gives 411.43, passed as 411, and 720 px at density 2.0
                    // gives exactly 360. The activity and that integer give the AdSize, prepareAdRequest
                    // sets it on bannerView, and the builder it returns is wrapped in a new AdRequest.
                    AdRequest adRequest = new AdRequest(ScreenshotHelper.prepareAdRequest(setup42.bannerView, AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(setup42, (int) (width / setup42.getResources().getDisplayMetrics().density))));
                    // Starts the load on the banner that received the unit id above. The request
                    // carries the size prepared from the width computed in this pass, so a
                    // container that is resized later does not change this request.
                    setup42.bannerView.loadAd(adRequest);
                    // Ends the first-pass path. Without the return, control would reach the
                    // flag-set return below anyway, so both paths leave the method with no further
                    // work.
                    return;
                }
                // Reached when the flag is already true. Every layout pass after the first takes
                // this path and touches neither the banner nor the container.
                return;
            }
            case 1: {
                // Cast for screen code 1. It fails the same way as case 0 if the activity is of
                // another type.
                setup43 setup43 = (setup43) this.activity;
                // Same once-only rule as case 0, using setup43's isReady field. Each activity
                // instance keeps its own flag, so two different screens each load their own banner
                // once.
                if (!setup43.isReady) {
                    setup43.isReady = true;
                    setup43.bannerView.setAdUnitId(setup43.getResources().getString(R.string.banner_ad_unit_id));
                    int i = Build.VERSION.SDK_INT;
                    Rect bounds = null;
                    WindowMetrics currentWindowMetrics = i >= Build.VERSION_CODES.R ? setup43.getWindowManager().getCurrentWindowMetrics() : null;
                    if (i >= Build.VERSION_CODES.R) {
                        bounds = currentWindowMetrics.getBounds();
                    }
                    float width = setup43.bannerContainer.getWidth();
                    if (width == 0.0f) {
                        width = bounds != null ? bounds.width() : setup43.getResources().getDisplayMetrics().widthPixels;
                    }
                    // Example: a measured container 1080 px wide on a density 3.0 display gives
                    // 1080 / 3.0 = 360 dp. The adaptive size is then requested for 360.
                    AdRequest adRequest = new AdRequest(ScreenshotHelper.prepareAdRequest(setup43.bannerView, AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(setup43, (int) (width / setup43.getResources().getDisplayMetrics().density))));
                    setup43.bannerView.loadAd(adRequest);
                    return;
                }
                return;
            }
            case 2: {
                // Screen code 2, paired with setup44. From here through code 6 the flag is isReady
                // and the measured view is bannerContainer.
                setup44 setup44 = (setup44) this.activity;
                if (!setup44.isReady) {
                    setup44.isReady = true;
                    setup44.bannerView.setAdUnitId(setup44.getResources().getString(R.string.banner_ad_unit_id));
                    int i = Build.VERSION.SDK_INT;
                    Rect bounds = null;
                    WindowMetrics currentWindowMetrics = i >= Build.VERSION_CODES.R ? setup44.getWindowManager().getCurrentWindowMetrics() : null;
                    if (i >= Build.VERSION_CODES.R) {
                        bounds = currentWindowMetrics.getBounds();
                    }
                    float width = setup44.bannerContainer.getWidth();
                    if (width == 0.0f) {
                        width = bounds != null ? bounds.width() : setup44.getResources().getDisplayMetrics().widthPixels;
                    }
                    // Example where the container is narrower than the window: a 1000 px container
                    // at density 2.75 gives 363.63, passed as 363. The window width is not
                    // consulted because the container width is not 0.
                    AdRequest adRequest = new AdRequest(ScreenshotHelper.prepareAdRequest(setup44.bannerView, AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(setup44, (int) (width / setup44.getResources().getDisplayMetrics().density))));
                    setup44.bannerView.loadAd(adRequest);
                    return;
                }
                return;
            }
            case 3: {
                setup45 setup45 = (setup45) this.activity;
                if (!setup45.isReady) {
                    setup45.isReady = true;
                    setup45.bannerView.setAdUnitId(setup45.getResources().getString(R.string.banner_ad_unit_id));
                    int i = Build.VERSION.SDK_INT;
                    Rect bounds = null;
                    WindowMetrics currentWindowMetrics = i >= Build.VERSION_CODES.R ? setup45.getWindowManager().getCurrentWindowMetrics() : null;
                    if (i >= Build.VERSION_CODES.R) {
                        bounds = currentWindowMetrics.getBounds();
                    }
                    float width = setup45.bannerContainer.getWidth();
                    if (width == 0.0f) {
                        width = bounds != null ? bounds.width() : setup45.getResources().getDisplayMetrics().widthPixels;
                    }
                    AdRequest adRequest = new AdRequest(ScreenshotHelper.prepareAdRequest(setup45.bannerView, AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(setup45, (int) (width / setup45.getResources().getDisplayMetrics().density))));
                    setup45.bannerView.loadAd(adRequest);
                    return;
                }
                return;
            }
            case 4: {
                // Screen code 4, paired with setup46. The steps are identical to case 0; only the
                // cast type differs.
                setup46 setup46 = (setup46) this.activity;
                if (!setup46.isReady) {
                    setup46.isReady = true;
                    setup46.bannerView.setAdUnitId(setup46.getResources().getString(R.string.banner_ad_unit_id));
                    int i = Build.VERSION.SDK_INT;
                    Rect bounds = null;
                    WindowMetrics currentWindowMetrics = i >= Build.VERSION_CODES.R ? setup46.getWindowManager().getCurrentWindowMetrics() : null;
                    if (i >= Build.VERSION_CODES.R) {
                        bounds = currentWindowMetrics.getBounds();
                    }
                    float width = setup46.bannerContainer.getWidth();
                    if (width == 0.0f) {
                        width = bounds != null ? bounds.width() : setup46.getResources().getDisplayMetrics().widthPixels;
                    }
                    AdRequest adRequest = new AdRequest(ScreenshotHelper.prepareAdRequest(setup46.bannerView, AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(setup46, (int) (width / setup46.getResources().getDisplayMetrics().density))));
                    setup46.bannerView.loadAd(adRequest);
                    return;
                }
                return;
            }
            case 5: {
                setup47 setup47 = (setup47) this.activity;
                if (!setup47.isReady) {
                    setup47.isReady = true;
                    setup47.bannerView.setAdUnitId(setup47.getResources().getString(R.string.banner_ad_unit_id));
                    int i = Build.VERSION.SDK_INT;
                    Rect bounds = null;
                    WindowMetrics currentWindowMetrics = i >= Build.VERSION_CODES.R ? setup47.getWindowManager().getCurrentWindowMetrics() : null;
                    if (i >= Build.VERSION_CODES.R) {
                        bounds = currentWindowMetrics.getBounds();
                    }
                    float width = setup47.bannerContainer.getWidth();
                    if (width == 0.0f) {
                        width = bounds != null ? bounds.width() : setup47.getResources().getDisplayMetrics().widthPixels;
                    }
                    AdRequest adRequest = new AdRequest(ScreenshotHelper.prepareAdRequest(setup47.bannerView, AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(setup47, (int) (width / setup47.getResources().getDisplayMetrics().density))));
                    setup47.bannerView.loadAd(adRequest);
                    return;
                }
                return;
            }
            case 6: {
                // Screen code 6, the last code whose screen type uses isReady and bannerContainer.
                setup48 setup48 = (setup48) this.activity;
                if (!setup48.isReady) {
                    setup48.isReady = true;
                    setup48.bannerView.setAdUnitId(setup48.getResources().getString(R.string.banner_ad_unit_id));
                    int i = Build.VERSION.SDK_INT;
                    Rect bounds = null;
                    WindowMetrics currentWindowMetrics = i >= Build.VERSION_CODES.R ? setup48.getWindowManager().getCurrentWindowMetrics() : null;
                    if (i >= Build.VERSION_CODES.R) {
                        bounds = currentWindowMetrics.getBounds();
                    }
                    float width = setup48.bannerContainer.getWidth();
                    if (width == 0.0f) {
                        width = bounds != null ? bounds.width() : setup48.getResources().getDisplayMetrics().widthPixels;
                    }
                    AdRequest adRequest = new AdRequest(ScreenshotHelper.prepareAdRequest(setup48.bannerView, AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(setup48, (int) (width / setup48.getResources().getDisplayMetrics().density))));
                    setup48.bannerView.loadAd(adRequest);
                    return;
                }
                return;
            }
            case 7: {
                // Screen code 7, paired with setup49. Codes 7 to 14 test and set a field named
                // adShown instead of isReady, but they still measure bannerContainer.
                setup49 setup49 = (setup49) this.activity;
                // adShown plays the same once-only role as isReady. It is set to true here before
                // the request is made, not after the banner has actually shown an ad.
                if (!setup49.adShown) {
                    setup49.adShown = true;
                    setup49.bannerView.setAdUnitId(setup49.getResources().getString(R.string.banner_ad_unit_id));
                    int i = Build.VERSION.SDK_INT;
                    Rect bounds = null;
                    WindowMetrics currentWindowMetrics = i >= Build.VERSION_CODES.R ? setup49.getWindowManager().getCurrentWindowMetrics() : null;
                    if (i >= Build.VERSION_CODES.R) {
                        bounds = currentWindowMetrics.getBounds();
                    }
                    float width = setup49.bannerContainer.getWidth();
                    if (width == 0.0f) {
                        width = bounds != null ? bounds.width() : setup49.getResources().getDisplayMetrics().widthPixels;
                    }
                    AdRequest adRequest = new AdRequest(ScreenshotHelper.prepareAdRequest(setup49.bannerView, AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(setup49, (int) (width / setup49.getResources().getDisplayMetrics().density))));
                    setup49.bannerView.loadAd(adRequest);
                    return;
                }
                return;
            }
            case 8: {
                // Screen code 8, paired with setup5. This sits between setup49 and setup50 in the
                // case order, so code numbers are not derived from the digits in the type names.
                setup5 setup5 = (setup5) this.activity;
                if (!setup5.adShown) {
                    setup5.adShown = true;
                    setup5.bannerView.setAdUnitId(setup5.getResources().getString(R.string.banner_ad_unit_id));
                    int i = Build.VERSION.SDK_INT;
                    Rect bounds = null;
                    WindowMetrics currentWindowMetrics = i >= Build.VERSION_CODES.R ? setup5.getWindowManager().getCurrentWindowMetrics() : null;
                    if (i >= Build.VERSION_CODES.R) {
                        bounds = currentWindowMetrics.getBounds();
                    }
                    // Example with the fallback on an older device: a container width of 0 and a
                    // widthPixels of 720 at density 2.0 give exactly 360 dp.
                    float width = setup5.bannerContainer.getWidth();
                    if (width == 0.0f) {
                        width = bounds != null ? bounds.width() : setup5.getResources().getDisplayMetrics().widthPixels;
                    }
                    AdRequest adRequest = new AdRequest(ScreenshotHelper.prepareAdRequest(setup5.bannerView, AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(setup5, (int) (width / setup5.getResources().getDisplayMetrics().density))));
                    setup5.bannerView.loadAd(adRequest);
                    return;
                }
                return;
            }
            case 9: {
                // Screen code 9, paired with setup50. It uses the same adShown flag and
                // bannerContainer as codes 7 and 8.
                setup50 setup50 = (setup50) this.activity;
                if (!setup50.adShown) {
                    setup50.adShown = true;
                    setup50.bannerView.setAdUnitId(setup50.getResources().getString(R.string.banner_ad_unit_id));
                    int i = Build.VERSION.SDK_INT;
                    Rect bounds = null;
                    WindowMetrics currentWindowMetrics = i >= Build.VERSION_CODES.R ? setup50.getWindowManager().getCurrentWindowMetrics() : null;
                    if (i >= Build.VERSION_CODES.R) {
                        bounds = currentWindowMetrics.getBounds();
                    }
                    float width = setup50.bannerContainer.getWidth();
                    if (width == 0.0f) {
                        width = bounds != null ? bounds.width() : setup50.getResources().getDisplayMetrics().widthPixels;
                    }
                    AdRequest adRequest = new AdRequest(ScreenshotHelper.prepareAdRequest(setup50.bannerView, AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(setup50, (int) (width / setup50.getResources().getDisplayMetrics().density))));
                    setup50.bannerView.loadAd(adRequest);
                    return;
                }
                return;
            }
            case 10: {
                setup51 setup51 = (setup51) this.activity;
                if (!setup51.adShown) {
                    setup51.adShown = true;
                    setup51.bannerView.setAdUnitId(setup51.getResources().getString(R.string.banner_ad_unit_id));
                    int i = Build.VERSION.SDK_INT;
                    Rect bounds = null;
                    WindowMetrics currentWindowMetrics = i >= Build.VERSION_CODES.R ? setup51.getWindowManager().getCurrentWindowMetrics() : null;
                    if (i >= Build.VERSION_CODES.R) {
                        bounds = currentWindowMetrics.getBounds();
                    }
                    float width = setup51.bannerContainer.getWidth();
                    if (width == 0.0f) {
                        width = bounds != null ? bounds.width() : setup51.getResources().getDisplayMetrics().widthPixels;
                    }
                    AdRequest adRequest = new AdRequest(ScreenshotHelper.prepareAdRequest(setup51.bannerView, AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(setup51, (int) (width / setup51.getResources().getDisplayMetrics().density))));
                    // The request for setup51 is loaded on setup51's own bannerView. The size was
                    // prepared on that same view inside prepareAdRequest, so both calls must use
                    // one banner view.
                    setup51.bannerView.loadAd(adRequest);
                    return;
                }
                return;
            }
            case 11: {
                setup52 setup52 = (setup52) this.activity;
                if (!setup52.adShown) {
                    setup52.adShown = true;
                    setup52.bannerView.setAdUnitId(setup52.getResources().getString(R.string.banner_ad_unit_id));
                    int i = Build.VERSION.SDK_INT;
                    Rect bounds = null;
                    WindowMetrics currentWindowMetrics = i >= Build.VERSION_CODES.R ? setup52.getWindowManager().getCurrentWindowMetrics() : null;
                    if (i >= Build.VERSION_CODES.R) {
                        bounds = currentWindowMetrics.getBounds();
                    }
                    float width = setup52.bannerContainer.getWidth();
                    if (width == 0.0f) {
                        width = bounds != null ? bounds.width() : setup52.getResources().getDisplayMetrics().widthPixels;
                    }
                    AdRequest adRequest = new AdRequest(ScreenshotHelper.prepareAdRequest(setup52.bannerView, AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(setup52, (int) (width / setup52.getResources().getDisplayMetrics().density))));
                    setup52.bannerView.loadAd(adRequest);
                    return;
                }
                return;
            }
            case 12: {
                setup53 setup53 = (setup53) this.activity;
                if (!setup53.adShown) {
                    setup53.adShown = true;
                    setup53.bannerView.setAdUnitId(setup53.getResources().getString(R.string.banner_ad_unit_id));
                    int i = Build.VERSION.SDK_INT;
                    Rect bounds = null;
                    WindowMetrics currentWindowMetrics = i >= Build.VERSION_CODES.R ? setup53.getWindowManager().getCurrentWindowMetrics() : null;
                    if (i >= Build.VERSION_CODES.R) {
                        bounds = currentWindowMetrics.getBounds();
                    }
                    float width = setup53.bannerContainer.getWidth();
                    if (width == 0.0f) {
                        width = bounds != null ? bounds.width() : setup53.getResources().getDisplayMetrics().widthPixels;
                    }
                    AdRequest adRequest = new AdRequest(ScreenshotHelper.prepareAdRequest(setup53.bannerView, AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(setup53, (int) (width / setup53.getResources().getDisplayMetrics().density))));
                    setup53.bannerView.loadAd(adRequest);
                    return;
                }
                return;
            }
            case 13: {
                setup54 setup54 = (setup54) this.activity;
                if (!setup54.adShown) {
                    setup54.adShown = true;
                    setup54.bannerView.setAdUnitId(setup54.getResources().getString(R.string.banner_ad_unit_id));
                    int i = Build.VERSION.SDK_INT;
                    Rect bounds = null;
                    WindowMetrics currentWindowMetrics = i >= Build.VERSION_CODES.R ? setup54.getWindowManager().getCurrentWindowMetrics() : null;
                    if (i >= Build.VERSION_CODES.R) {
                        bounds = currentWindowMetrics.getBounds();
                    }
                    float width = setup54.bannerContainer.getWidth();
                    if (width == 0.0f) {
                        width = bounds != null ? bounds.width() : setup54.getResources().getDisplayMetrics().widthPixels;
                    }
                    AdRequest adRequest = new AdRequest(ScreenshotHelper.prepareAdRequest(setup54.bannerView, AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(setup54, (int) (width / setup54.getResources().getDisplayMetrics().density))));
                    setup54.bannerView.loadAd(adRequest);
                    return;
                }
                return;
            }
            case 14: {
                // Screen code 14, the last code using adShown. The next block switches to
                // adDisplayed and a field named container.
                setup55 setup55 = (setup55) this.activity;
                if (!setup55.adShown) {
                    setup55.adShown = true;
                    setup55.bannerView.setAdUnitId(setup55.getResources().getString(R.string.banner_ad_unit_id));
                    int i = Build.VERSION.SDK_INT;
                    Rect bounds = null;
                    WindowMetrics currentWindowMetrics = i >= Build.VERSION_CODES.R ? setup55.getWindowManager().getCurrentWindowMetrics() : null;
                    if (i >= Build.VERSION_CODES.R) {
                        bounds = currentWindowMetrics.getBounds();
                    }
                    float width = setup55.bannerContainer.getWidth();
                    if (width == 0.0f) {
                        width = bounds != null ? bounds.width() : setup55.getResources().getDisplayMetrics().widthPixels;
                    }
                    AdRequest adRequest = new AdRequest(ScreenshotHelper.prepareAdRequest(setup55.bannerView, AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(setup55, (int) (width / setup55.getResources().getDisplayMetrics().density))));
                    setup55.bannerView.loadAd(adRequest);
                    return;
                }
                return;
            }
            case 15: {
                setup56 setup56 = (setup56) this.activity;
                // Screens 15 to 22 use adDisplayed as the once-only flag. bannerView receives the
                // ad unit id and the request, and container is the view whose width is measured.
                if (!setup56.adDisplayed) {
                    setup56.adDisplayed = true;
                    setup56.bannerView.setAdUnitId(setup56.getResources().getString(R.string.banner_ad_unit_id));
                    int i = Build.VERSION.SDK_INT;
                    Rect bounds = null;
                    WindowMetrics currentWindowMetrics = i >= Build.VERSION_CODES.R ? setup56.getWindowManager().getCurrentWindowMetrics() : null;
                    if (i >= Build.VERSION_CODES.R) {
                        bounds = currentWindowMetrics.getBounds();
                    }
                    // Measured view for codes 15 to 22. An unmeasured container here triggers the
                    // same window-width fallback as bannerContainer in the earlier cases.
                    float width = setup56.container.getWidth();
                    if (width == 0.0f) {
                        width = bounds != null ? bounds.width() : setup56.getResources().getDisplayMetrics().widthPixels;
                    }
                    // Example with a fractional result: a 1440 px container at density 3.5 gives
                    // 411.43, truncated to 411 dp before the adaptive size is requested.
                    AdRequest adRequest = new AdRequest(ScreenshotHelper.prepareAdRequest(setup56.bannerView, AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(setup56, (int) (width / setup56.getResources().getDisplayMetrics().density))));
                    setup56.bannerView.loadAd(adRequest);
                    return;
                }
                return;
            }
            case 16: {
                setup57 setup57 = (setup57) this.activity;
                if (!setup57.adDisplayed) {
                    setup57.adDisplayed = true;
                    setup57.bannerView.setAdUnitId(setup57.getResources().getString(R.string.banner_ad_unit_id));
                    int i = Build.VERSION.SDK_INT;
                    Rect bounds = null;
                    WindowMetrics currentWindowMetrics = i >= Build.VERSION_CODES.R ? setup57.getWindowManager().getCurrentWindowMetrics() : null;
                    if (i >= Build.VERSION_CODES.R) {
                        bounds = currentWindowMetrics.getBounds();
                    }
                    float width = setup57.container.getWidth();
                    if (width == 0.0f) {
                        width = bounds != null ? bounds.width() : setup57.getResources().getDisplayMetrics().widthPixels;
                    }
                    AdRequest adRequest = new AdRequest(ScreenshotHelper.prepareAdRequest(setup57.bannerView, AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(setup57, (int) (width / setup57.getResources().getDisplayMetrics().density))));
                    setup57.bannerView.loadAd(adRequest);
                    return;
                }
                return;
            }
            case 17: {
                setup58 setup58 = (setup58) this.activity;
                if (!setup58.adDisplayed) {
                    setup58.adDisplayed = true;
                    setup58.bannerView.setAdUnitId(setup58.getResources().getString(R.string.banner_ad_unit_id));
                    int i = Build.VERSION.SDK_INT;
                    Rect bounds = null;
                    WindowMetrics currentWindowMetrics = i >= Build.VERSION_CODES.R ? setup58.getWindowManager().getCurrentWindowMetrics() : null;
                    if (i >= Build.VERSION_CODES.R) {
                        bounds = currentWindowMetrics.getBounds();
                    }
                    float width = setup58.container.getWidth();
                    if (width == 0.0f) {
                        width = bounds != null ? bounds.width() : setup58.getResources().getDisplayMetrics().widthPixels;
                    }
                    AdRequest adRequest = new AdRequest(ScreenshotHelper.prepareAdRequest(setup58.bannerView, AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(setup58, (int) (width / setup58.getResources().getDisplayMetrics().density))));
                    setup58.bannerView.loadAd(adRequest);
                    return;
                }
                return;
            }
            case 18: {
                setup59 setup59 = (setup59) this.activity;
                if (!setup59.adDisplayed) {
                    setup59.adDisplayed = true;
                    setup59.bannerView.setAdUnitId(setup59.getResources().getString(R.string.banner_ad_unit_id));
                    int i = Build.VERSION.SDK_INT;
                    Rect bounds = null;
                    WindowMetrics currentWindowMetrics = i >= Build.VERSION_CODES.R ? setup59.getWindowManager().getCurrentWindowMetrics() : null;
                    if (i >= Build.VERSION_CODES.R) {
                        bounds = currentWindowMetrics.getBounds();
                    }
                    float width = setup59.container.getWidth();
                    if (width == 0.0f) {
                        width = bounds != null ? bounds.width() : setup59.getResources().getDisplayMetrics().widthPixels;
                    }
                    AdRequest adRequest = new AdRequest(ScreenshotHelper.prepareAdRequest(setup59.bannerView, AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(setup59, (int) (width / setup59.getResources().getDisplayMetrics().density))));
                    setup59.bannerView.loadAd(adRequest);
                    return;
                }
                return;
            }
            case 19: {
                // Screen code 19, paired with setup6. It falls between setup59 and setup60 in the
                // case order, and it uses adDisplayed and container like its neighbours.
                setup6 setup6 = (setup6) this.activity;
                if (!setup6.adDisplayed) {
                    setup6.adDisplayed = true;
                    setup6.bannerView.setAdUnitId(setup6.getResources().getString(R.string.banner_ad_unit_id));
                    int i = Build.VERSION.SDK_INT;
                    Rect bounds = null;
                    WindowMetrics currentWindowMetrics = i >= Build.VERSION_CODES.R ? setup6.getWindowManager().getCurrentWindowMetrics() : null;
                    if (i >= Build.VERSION_CODES.R) {
                        bounds = currentWindowMetrics.getBounds();
                    }
                    float width = setup6.container.getWidth();
                    if (width == 0.0f) {
                        width = bounds != null ? bounds.width() : setup6.getResources().getDisplayMetrics().widthPixels;
                    }
                    AdRequest adRequest = new AdRequest(ScreenshotHelper.prepareAdRequest(setup6.bannerView, AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(setup6, (int) (width / setup6.getResources().getDisplayMetrics().density))));
                    setup6.bannerView.loadAd(adRequest);
                    return;
                }
                return;
            }
            case 20: {
                // Screen code 20, paired with setup60. The flag adDisplayed is set before the
                // request is built, so a later layout pass sees it true even while the ad is still
                // loading.
                setup60 setup60 = (setup60) this.activity;
                if (!setup60.adDisplayed) {
                    setup60.adDisplayed = true;
                    setup60.bannerView.setAdUnitId(setup60.getResources().getString(R.string.banner_ad_unit_id));
                    int i = Build.VERSION.SDK_INT;
                    Rect bounds = null;
                    WindowMetrics currentWindowMetrics = i >= Build.VERSION_CODES.R ? setup60.getWindowManager().getCurrentWindowMetrics() : null;
                    if (i >= Build.VERSION_CODES.R) {
                        bounds = currentWindowMetrics.getBounds();
                    }
                    float width = setup60.container.getWidth();
                    if (width == 0.0f) {
                        width = bounds != null ? bounds.width() : setup60.getResources().getDisplayMetrics().widthPixels;
                    }
                    AdRequest adRequest = new AdRequest(ScreenshotHelper.prepareAdRequest(setup60.bannerView, AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(setup60, (int) (width / setup60.getResources().getDisplayMetrics().density))));
                    setup60.bannerView.loadAd(adRequest);
                    return;
                }
                return;
            }
            case 21: {
                setup61 setup61 = (setup61) this.activity;
                if (!setup61.adDisplayed) {
                    setup61.adDisplayed = true;
                    setup61.bannerView.setAdUnitId(setup61.getResources().getString(R.string.banner_ad_unit_id));
                    int i = Build.VERSION.SDK_INT;
                    Rect bounds = null;
                    WindowMetrics currentWindowMetrics = i >= Build.VERSION_CODES.R ? setup61.getWindowManager().getCurrentWindowMetrics() : null;
                    if (i >= Build.VERSION_CODES.R) {
                        bounds = currentWindowMetrics.getBounds();
                    }
                    float width = setup61.container.getWidth();
                    if (width == 0.0f) {
                        width = bounds != null ? bounds.width() : setup61.getResources().getDisplayMetrics().widthPixels;
                    }
                    AdRequest adRequest = new AdRequest(ScreenshotHelper.prepareAdRequest(setup61.bannerView, AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(setup61, (int) (width / setup61.getResources().getDisplayMetrics().density))));
                    setup61.bannerView.loadAd(adRequest);
                    return;
                }
                return;
            }
            case 22: {
                // Screen code 22, the last code using adDisplayed and container. Codes 23 and
                // above use loaded and adContainer.
                setup62 setup62 = (setup62) this.activity;
                if (!setup62.adDisplayed) {
                    setup62.adDisplayed = true;
                    setup62.bannerView.setAdUnitId(setup62.getResources().getString(R.string.banner_ad_unit_id));
                    int i = Build.VERSION.SDK_INT;
                    Rect bounds = null;
                    WindowMetrics currentWindowMetrics = i >= Build.VERSION_CODES.R ? setup62.getWindowManager().getCurrentWindowMetrics() : null;
                    if (i >= Build.VERSION_CODES.R) {
                        bounds = currentWindowMetrics.getBounds();
                    }
                    float width = setup62.container.getWidth();
                    if (width == 0.0f) {
                        width = bounds != null ? bounds.width() : setup62.getResources().getDisplayMetrics().widthPixels;
                    }
                    AdRequest adRequest = new AdRequest(ScreenshotHelper.prepareAdRequest(setup62.bannerView, AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(setup62, (int) (width / setup62.getResources().getDisplayMetrics().density))));
                    setup62.bannerView.loadAd(adRequest);
                    return;
                }
                return;
            }
            case 23: {
                setup63 setup63 = (setup63) this.activity;
                // loaded is the once-only flag for codes 23 to 28 and for default. It turns true
                // when the request is about to be made, not when loading finishes.
                if (!setup63.loaded) {
                    setup63.loaded = true;
                    setup63.bannerView.setAdUnitId(setup63.getResources().getString(R.string.banner_ad_unit_id));
                    int i = Build.VERSION.SDK_INT;
                    Rect bounds = null;
                    WindowMetrics currentWindowMetrics = i >= Build.VERSION_CODES.R ? setup63.getWindowManager().getCurrentWindowMetrics() : null;
                    if (i >= Build.VERSION_CODES.R) {
                        bounds = currentWindowMetrics.getBounds();
                    }
                    // The width for these screens comes from adContainer. The same zero-width
                    // fallback to the window or display width follows.
                    float width = setup63.adContainer.getWidth();
                    if (width == 0.0f) {
                        width = bounds != null ? bounds.width() : setup63.getResources().getDisplayMetrics().widthPixels;
                    }
                    // Example on a low-density display: a 320 px adContainer at density 1.0 gives
                    // exactly 320 dp.
                    AdRequest adRequest = new AdRequest(ScreenshotHelper.prepareAdRequest(setup63.bannerView, AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(setup63, (int) (width / setup63.getResources().getDisplayMetrics().density))));
                    setup63.bannerView.loadAd(adRequest);
                    return;
                }
                return;
            }
            case 24: {
                setup64 setup64 = (setup64) this.activity;
                if (!setup64.loaded) {
                    setup64.loaded = true;
                    setup64.bannerView.setAdUnitId(setup64.getResources().getString(R.string.banner_ad_unit_id));
                    int i = Build.VERSION.SDK_INT;
                    Rect bounds = null;
                    WindowMetrics currentWindowMetrics = i >= Build.VERSION_CODES.R ? setup64.getWindowManager().getCurrentWindowMetrics() : null;
                    if (i >= Build.VERSION_CODES.R) {
                        bounds = currentWindowMetrics.getBounds();
                    }
                    float width = setup64.adContainer.getWidth();
                    if (width == 0.0f) {
                        width = bounds != null ? bounds.width() : setup64.getResources().getDisplayMetrics().widthPixels;
                    }
                    AdRequest adRequest = new AdRequest(ScreenshotHelper.prepareAdRequest(setup64.bannerView, AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(setup64, (int) (width / setup64.getResources().getDisplayMetrics().density))));
                    setup64.bannerView.loadAd(adRequest);
                    return;
                }
                return;
            }
            case 25: {
                setup65 setup65 = (setup65) this.activity;
                if (!setup65.loaded) {
                    setup65.loaded = true;
                    setup65.bannerView.setAdUnitId(setup65.getResources().getString(R.string.banner_ad_unit_id));
                    int i = Build.VERSION.SDK_INT;
                    Rect bounds = null;
                    WindowMetrics currentWindowMetrics = i >= Build.VERSION_CODES.R ? setup65.getWindowManager().getCurrentWindowMetrics() : null;
                    if (i >= Build.VERSION_CODES.R) {
                        bounds = currentWindowMetrics.getBounds();
                    }
                    float width = setup65.adContainer.getWidth();
                    if (width == 0.0f) {
                        width = bounds != null ? bounds.width() : setup65.getResources().getDisplayMetrics().widthPixels;
                    }
                    AdRequest adRequest = new AdRequest(ScreenshotHelper.prepareAdRequest(setup65.bannerView, AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(setup65, (int) (width / setup65.getResources().getDisplayMetrics().density))));
                    setup65.bannerView.loadAd(adRequest);
                    return;
                }
                return;
            }
            case 26: {
                // Screen code 26, paired with setup66. It follows the same sequence with loaded
                // and adContainer.
                setup66 setup66 = (setup66) this.activity;
                if (!setup66.loaded) {
                    setup66.loaded = true;
                    setup66.bannerView.setAdUnitId(setup66.getResources().getString(R.string.banner_ad_unit_id));
                    int i = Build.VERSION.SDK_INT;
                    Rect bounds = null;
                    WindowMetrics currentWindowMetrics = i >= Build.VERSION_CODES.R ? setup66.getWindowManager().getCurrentWindowMetrics() : null;
                    if (i >= Build.VERSION_CODES.R) {
                        bounds = currentWindowMetrics.getBounds();
                    }
                    float width = setup66.adContainer.getWidth();
                    if (width == 0.0f) {
                        width = bounds != null ? bounds.width() : setup66.getResources().getDisplayMetrics().widthPixels;
                    }
                    AdRequest adRequest = new AdRequest(ScreenshotHelper.prepareAdRequest(setup66.bannerView, AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(setup66, (int) (width / setup66.getResources().getDisplayMetrics().density))));
                    setup66.bannerView.loadAd(adRequest);
                    return;
                }
                return;
            }
            case 27: {
                setup67 setup67 = (setup67) this.activity;
                if (!setup67.loaded) {
                    setup67.loaded = true;
                    setup67.bannerView.setAdUnitId(setup67.getResources().getString(R.string.banner_ad_unit_id));
                    int i = Build.VERSION.SDK_INT;
                    Rect bounds = null;
                    WindowMetrics currentWindowMetrics = i >= Build.VERSION_CODES.R ? setup67.getWindowManager().getCurrentWindowMetrics() : null;
                    if (i >= Build.VERSION_CODES.R) {
                        bounds = currentWindowMetrics.getBounds();
                    }
                    float width = setup67.adContainer.getWidth();
                    if (width == 0.0f) {
                        width = bounds != null ? bounds.width() : setup67.getResources().getDisplayMetrics().widthPixels;
                    }
                    AdRequest adRequest = new AdRequest(ScreenshotHelper.prepareAdRequest(setup67.bannerView, AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(setup67, (int) (width / setup67.getResources().getDisplayMetrics().density))));
                    setup67.bannerView.loadAd(adRequest);
                    return;
                }
                return;
            }
            case 28: {
                // Screen code 28, the last explicit case. Any higher code goes to default.
                setup68 setup68 = (setup68) this.activity;
                if (!setup68.loaded) {
                    setup68.loaded = true;
                    setup68.bannerView.setAdUnitId(setup68.getResources().getString(R.string.banner_ad_unit_id));
                    int i = Build.VERSION.SDK_INT;
                    Rect bounds = null;
                    WindowMetrics currentWindowMetrics = i >= Build.VERSION_CODES.R ? setup68.getWindowManager().getCurrentWindowMetrics() : null;
                    if (i >= Build.VERSION_CODES.R) {
                        bounds = currentWindowMetrics.getBounds();
                    }
                    float width = setup68.adContainer.getWidth();
                    if (width == 0.0f) {
                        width = bounds != null ? bounds.width() : setup68.getResources().getDisplayMetrics().widthPixels;
                    }
                    AdRequest adRequest = new AdRequest(ScreenshotHelper.prepareAdRequest(setup68.bannerView, AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(setup68, (int) (width / setup68.getResources().getDisplayMetrics().density))));
                    setup68.bannerView.loadAd(adRequest);
                    return;
                }
                return;
            }
            default: {
                // Catches every screen value not matched above, so a code outside 0 to 28 is
                // treated as setup69. If the activity is not a setup69, this cast throws
                // ClassCastException.
                setup69 setup69 = (setup69) this.activity;
                // Same once-only test on setup69's loaded field. Later layout passes go straight
                // to the return below.
                if (!setup69.loaded) {
                    setup69.loaded = true;
                    setup69.bannerView.setAdUnitId(setup69.getResources().getString(R.string.banner_ad_unit_id));
                    int i = Build.VERSION.SDK_INT;
                    Rect bounds = null;
                    WindowMetrics currentWindowMetrics = i >= Build.VERSION_CODES.R ? setup69.getWindowManager().getCurrentWindowMetrics() : null;
                    if (i >= Build.VERSION_CODES.R) {
                        bounds = currentWindowMetrics.getBounds();
                    }
                    // adContainer width for setup69. A value of exactly 0 means the fallback width
                    // is used, while any positive width is used as it is.
                    float width = setup69.adContainer.getWidth();
                    if (width == 0.0f) {
                        width = bounds != null ? bounds.width() : setup69.getResources().getDisplayMetrics().widthPixels;
                    }
                    // Example: a 1080 px adContainer at density 2.625 gives 411.43, passed as 411
                    // dp. The banner is then sized for that width in the current orientation.
                    AdRequest adRequest = new AdRequest(ScreenshotHelper.prepareAdRequest(setup69.bannerView, AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(setup69, (int) (width / setup69.getResources().getDisplayMetrics().density))));
                    // The last load path in the switch. After it, and after the flag-set return
                    // below, the method does no further work for this pass.
                    setup69.bannerView.loadAd(adRequest);
                    return;
                }
                return;
            }
        }
    }
}
