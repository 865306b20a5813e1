/*
 * Takes the result of an app-open ad request for AppOpenAdManager. A loaded ad is stored in
 * manager.appOpenAd along with its load time, and a failure is only logged. Both paths clear
 * manager.loadingAd, so that flag spans exactly one request.
 */
package app.screenshot;

import android.util.Log;

import com.google.android.gms.ads.appopen.AppOpenAd;

import adevents.LoadFailure;
import loading.LoadCallback;

import java.util.Date;

public final class AppOpenAdLoadCallback extends LoadCallback {
    public final AppOpenAdManager manager;

    public AppOpenAdLoadCallback(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdFailedToLoad(LoadFailure error) {
        Log.d("AppOpenAdManager", error.message);
        this.manager.loadingAd = false;
    }

    @Override
    public final void onAdLoaded(Object loaded) {
        // This assumes the loader delivers an AppOpenAd; anything else throws ClassCastException.
        AppOpenAd ad = (AppOpenAd) loaded;
        Log.d("AppOpenAdManager", "Ad was loaded.");
        this.manager.appOpenAd = ad;
        this.manager.loadingAd = false;
        // The load time is kept in epoch milliseconds on manager.myApplication, not on the manager
        // itself.
        long time = new Date().getTime();
        manager.myApplication.loadTime = time;
    }
}
