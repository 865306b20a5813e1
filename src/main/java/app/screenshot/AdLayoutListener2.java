package app.screenshot;

import android.graphics.Rect;
import android.os.Build;
import android.view.ViewTreeObserver;
import android.view.WindowMetrics;

import util.ScreenshotHelper;

import ads.AdRequest;
import builders.AdRequestBuilder;

import com.google.android.gms.ads.AdSize;
import com.telronia.palestinewallpapers.R;
import com.telronia.palestinewallpapers.setup70;
import com.telronia.palestinewallpapers.setup71;
import com.telronia.palestinewallpapers.setup72;
import com.telronia.palestinewallpapers.setup73;
import com.telronia.palestinewallpapers.setup74;
import com.telronia.palestinewallpapers.setup8;
import com.telronia.palestinewallpapers.setup9;

/**
 * Global layout listener shared by several owners; the mode selects the owner's type
 * (banner screens load their ad once, popups re-show or dismiss).
 */
public final class AdLayoutListener2 implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * The owner is cast to a concrete type picked by mode, so pairing an owner with the wrong mode
     * throws ClassCastException on the first layout pass.
     */
    public final Object owner;
    /**
     * Modes 0 to 6 map to setup70, setup71, setup72, setup73, setup74, setup8 and setup9 in that
     * order; 7 is appcompat's CascadingMenuPopup, and any other value falls to its StandardMenuPopup.
     */
    public final int mode;

    public AdLayoutListener2(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }
    

    /**
     * This runs on every global layout pass, which can fire many times for one screen, so each
     * branch has to tolerate being called again.
     */
    @Override
    public final void onGlobalLayout() {
		switch (this.mode) {
            // adPending is set before any other work, so later layout passes on the same owner
            // skip the request; clearing it would send another banner request on the next layout.
            case 0:
                {
        setup70 activity = (setup70)this.owner;
        // Check if the initial ad load has already occurred
        if (!activity.adPending) {
            // Mark that the initial ad load has occurred
            activity.adPending = true;
            // The unit id is set on the banner before the load call below uses it.
            activity.banner.setAdUnitId(activity.getResources().getString(R.string.admob_banner_ID));
            Rect bounds = null;
            // The window bounds serve only as a fallback width, and they are read only on API R
            // and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowMetrics windowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
                bounds = windowMetrics.getBounds();
            }

            // Determine the container width to use for the ad width.
            float widthPixels = activity.bannerContainer.getWidth();

            // If the container width is 0, use the width of the screen bounds, or of the display below API R.
            if (widthPixels == 0) {
                // The fallback applies when the container has not been measured yet and reports a
                // width of 0.
                widthPixels = bounds != null ? bounds.width() : activity.getResources().getDisplayMetrics().widthPixels;
            }
            float density = activity.getResources().getDisplayMetrics().density;
            // Converts pixels to dp and truncates the result. For example, 1080 px at density 2.75
            // gives 392.7, which is stored as 392.
            int adWidth = (int) (widthPixels / density);
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);

            AdRequestBuilder builder = ScreenshotHelper.prepareAdRequest(activity.banner, adSize);
            AdRequest adRequest = new AdRequest(builder);


            // Only one request per owner instance is sent, because of the adPending check above.
            activity.banner.loadAd(adRequest);
        }
    }

                break;
            // Same steps as mode 0, for setup71.
            case 1:
                {
        setup71 activity = (setup71)this.owner;
        // Check if the initial ad load has already occurred
        if (!activity.adPending) {
            // Mark that the initial ad load has occurred
            activity.adPending = true;
            activity.banner.setAdUnitId(activity.getResources().getString(R.string.admob_banner_ID));
            Rect bounds = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowMetrics windowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
                bounds = windowMetrics.getBounds();
            }

            // Determine the container width to use for the ad width.
            float widthPixels = activity.bannerContainer.getWidth();

            // If the container width is 0, use the width of the screen bounds, or of the display below API R.
            if (widthPixels == 0) {
                widthPixels = bounds != null ? bounds.width() : activity.getResources().getDisplayMetrics().widthPixels;
            }
            float density = activity.getResources().getDisplayMetrics().density;
            int adWidth = (int) (widthPixels / density);
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);

            AdRequestBuilder builder = ScreenshotHelper.prepareAdRequest(activity.banner, adSize);
            AdRequest adRequest = new AdRequest(builder);


            activity.banner.loadAd(adRequest);
        }
    }

                break;
            // Same steps as mode 0, for setup72.
            case 2:
                {
        setup72 activity = (setup72)this.owner;
        // Check if the initial ad load has already occurred
        if (!activity.adPending) {
            // Mark that the initial ad load has occurred
            activity.adPending = true;
            activity.banner.setAdUnitId(activity.getResources().getString(R.string.admob_banner_ID));
            Rect bounds = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowMetrics windowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
                bounds = windowMetrics.getBounds();
            }

            // Determine the container width to use for the ad width.
            float widthPixels = activity.bannerContainer.getWidth();

            // If the container width is 0, use the width of the screen bounds, or of the display below API R.
            if (widthPixels == 0) {
                widthPixels = bounds != null ? bounds.width() : activity.getResources().getDisplayMetrics().widthPixels;
            }
            float density = activity.getResources().getDisplayMetrics().density;
            int adWidth = (int) (widthPixels / density);
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);

            AdRequestBuilder builder = ScreenshotHelper.prepareAdRequest(activity.banner, adSize);
            AdRequest adRequest = new AdRequest(builder);


            activity.banner.loadAd(adRequest);
        }
    }

                break;
            // Same steps as mode 0, for setup73.
            case 3:
                {
        setup73 activity = (setup73)this.owner;
        // Check if the initial ad load has already occurred
        if (!activity.adPending) {
            // Mark that the initial ad load has occurred
            activity.adPending = true;
            activity.banner.setAdUnitId(activity.getResources().getString(R.string.admob_banner_ID));
            Rect bounds = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowMetrics windowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
                bounds = windowMetrics.getBounds();
            }

            // Determine the container width to use for the ad width.
            float widthPixels = activity.bannerContainer.getWidth();

            // If the container width is 0, use the width of the screen bounds, or of the display below API R.
            if (widthPixels == 0) {
                widthPixels = bounds != null ? bounds.width() : activity.getResources().getDisplayMetrics().widthPixels;
            }
            float density = activity.getResources().getDisplayMetrics().density;
            int adWidth = (int) (widthPixels / density);
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);

            AdRequestBuilder builder = ScreenshotHelper.prepareAdRequest(activity.banner, adSize);
            AdRequest adRequest = new AdRequest(builder);


            activity.banner.loadAd(adRequest);
        }
    }

                break;
            // Same steps as mode 0, for setup74.
            case 4:
                {
        setup74 activity = (setup74)this.owner;
        // Check if the initial ad load has already occurred
        if (!activity.adPending) {
            // Mark that the initial ad load has occurred
            activity.adPending = true;
            activity.banner.setAdUnitId(activity.getResources().getString(R.string.admob_banner_ID));
            Rect bounds = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowMetrics windowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
                bounds = windowMetrics.getBounds();
            }

            // Determine the container width to use for the ad width.
            float widthPixels = activity.bannerContainer.getWidth();

            // If the container width is 0, use the width of the screen bounds, or of the display below API R.
            if (widthPixels == 0) {
                widthPixels = bounds != null ? bounds.width() : activity.getResources().getDisplayMetrics().widthPixels;
            }
            float density = activity.getResources().getDisplayMetrics().density;
            int adWidth = (int) (widthPixels / density);
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);

            AdRequestBuilder builder = ScreenshotHelper.prepareAdRequest(activity.banner, adSize);
            AdRequest adRequest = new AdRequest(builder);


            activity.banner.loadAd(adRequest);
        }
    }

                break;
            // Same steps as mode 0, for setup8.
            case 5:
                {
        setup8 activity = (setup8)this.owner;
        // Check if the initial ad load has already occurred
        if (!activity.adPending) {
            // Mark that the initial ad load has occurred
            activity.adPending = true;
            activity.banner.setAdUnitId(activity.getResources().getString(R.string.admob_banner_ID));
            Rect bounds = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowMetrics windowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
                bounds = windowMetrics.getBounds();
            }

            // Determine the container width to use for the ad width.
            float widthPixels = activity.bannerContainer.getWidth();

            // If the container width is 0, use the width of the screen bounds, or of the display below API R.
            if (widthPixels == 0) {
                widthPixels = bounds != null ? bounds.width() : activity.getResources().getDisplayMetrics().widthPixels;
            }
            float density = activity.getResources().getDisplayMetrics().density;
            int adWidth = (int) (widthPixels / density);
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);

            AdRequestBuilder builder = ScreenshotHelper.prepareAdRequest(activity.banner, adSize);
            AdRequest adRequest = new AdRequest(builder);


            activity.banner.loadAd(adRequest);
        }
    }

                break;
            // Same steps as mode 0, for setup9.
            case 6:
                {
        setup9 activity = (setup9)this.owner;
        // Check if the initial ad load has already occurred
        if (!activity.adPending) {
            // Mark that the initial ad load has occurred
            activity.adPending = true;
            activity.banner.setAdUnitId(activity.getResources().getString(R.string.admob_banner_ID));
            Rect bounds = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowMetrics windowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
                bounds = windowMetrics.getBounds();
            }

            // Determine the container width to use for the ad width.
            float widthPixels = activity.bannerContainer.getWidth();

            // If the container width is 0, use the width of the screen bounds, or of the display below API R.
            if (widthPixels == 0) {
                widthPixels = bounds != null ? bounds.width() : activity.getResources().getDisplayMetrics().widthPixels;
            }
            float density = activity.getResources().getDisplayMetrics().density;
            int adWidth = (int) (widthPixels / density);
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);

            AdRequestBuilder builder = ScreenshotHelper.prepareAdRequest(activity.banner, adSize);
            AdRequest adRequest = new AdRequest(builder);


            activity.banner.loadAd(adRequest);
        }
    }

                break;
            // Nothing happens unless isShowing() returns true.
            case 7:
                {
        androidx.appcompat.view.menu.CascadingMenuPopup popup = (androidx.appcompat.view.menu.CascadingMenuPopup)this.owner;
        if (!popup.isShowing())
            return;
        // Only the first entry's isModal() is checked. An empty mShowingMenus list does nothing.
        if (popup.mShowingMenus.size() > 0 && !popup.mShowingMenus.get(0).window.isModal()) {
            // When mShownAnchorView is shown, every entry's window gets show(); otherwise
            // dismiss() runs once.
            if (popup.mShownAnchorView != null && popup.mShownAnchorView.isShown()) {
                for (androidx.appcompat.view.menu.CascadingMenuPopup.CascadingMenuInfo info : popup.mShowingMenus)
                    info.window.show();
            } else
                popup.dismiss();
        }
    }

                break;
            // Like mode 7, but with a single mPopup instead of a list, and with StandardMenuPopup's
            // mShownAnchorView as the visibility check.
            default:
                {
        androidx.appcompat.view.menu.StandardMenuPopup popup = (androidx.appcompat.view.menu.StandardMenuPopup)this.owner;
        if (!popup.isShowing())
            return;
        if (!popup.mPopup.isModal()) {
            if (popup.mShownAnchorView != null && popup.mShownAnchorView.isShown()) {
                popup.mPopup.show();
            } else
                popup.dismiss();
        }
    }

                break;
        }
    }
}
