package app.screenshot;

import android.util.Log;

import com.google.android.gms.internal.ads.k6;
import com.telronia.palestinewallpapers.MyApplication;

import adevents.LoadFailure;
import loading.LoadCallback;

import java.util.Date;

/**
 * This callback finishes an AppOpenAdManager load. The loading flag is reset on both success and
 * failure.
 */
public final class AppOpenAdLoadCallback extends LoadCallback {
    public final AppOpenAdManager manager;

    public AppOpenAdLoadCallback(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdFailedToLoad(LoadFailure error) {
        Log.d("AppOpenAdManager", error.message);
        this.manager.loading = false;
    }

    @Override
    public final void onAdLoaded(Object loaded) {
        // This assumes the loader delivers a k6; anything else throws ClassCastException.
        k6 ad = (k6) loaded;
        Log.d("AppOpenAdManager", "Ad was loaded.");
        this.manager.ad = ad;
        this.manager.loading = false;
        // The success time is recorded in wall-clock milliseconds on the application object.
        long time = new Date().getTime();
        ((MyApplication) manager.application).lastShownTime = time;
    }
}
