package app.screenshot;

import android.app.Activity;
import android.util.Log;

import adevents.AdFailure;
import adevents.ShowCallback;

/**
 * This is the show callback for the app-open ad. Dismissal and show failure reset the manager
 * identically.
 */
public final class AppOpenAdContentCallback extends ShowCallback {
    public final AppOpenAdManager manager;
    public final Activity activity;

    public AppOpenAdContentCallback(AppOpenAdManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("AppOpenAdManager", "Ad dismissed fullscreen content.");
        // The ad is dropped before loadAd so a shown ad is never reused. showingAd is cleared, and
        // the next ad is requested with the same activity.
        this.manager.appOpenAd = null;
        this.manager.showingAd = false;
        this.manager.loadAd(this.activity);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdFailure error) {
        Log.d("AppOpenAdManager", error.message);
        this.manager.appOpenAd = null;
        this.manager.showingAd = false;
        this.manager.loadAd(this.activity);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Nothing is reset here; state changes wait for dismissal or failure.
        Log.d("AppOpenAdManager", "Ad showed fullscreen content.");
    }
}
