/*
 * Starts the Mobile Ads SDK when the process is created and tries to show an app-open ad each time
 * the app as a whole comes back to the foreground. Activity callbacks record the last started
 * activity, and ProcessLifecycleOwner's ON_START event drives onMoveToForeground. The
 * AppOpenAdManager built in onCreate holds the shared state: showingAd blocks a second show and
 * freezes currentActivity, and appOpenAd is loaded on demand when none is available.
 */
package com.telronia.palestinewallpapers;

import app.screenshot.AdsInitListener;
import app.screenshot.AppOpenAdManager;
import app.screenshot.AppOpenAdContentCallback;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    public static final int DEFAULT_STATE = 0;
    public AppOpenAdManager appOpenAdManager;
    public Activity currentActivity;
    public long loadTime = 0;

    @Override
    public void onCreate() {
        super.onCreate();

        MobileAds.initialize(this, new AdsInitListener(DEFAULT_STATE));

        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        registerActivityLifecycleCallbacks(this);
        // The manager's fields are set by hand to an empty state (no ad, not loading, not showing)
        // with a back reference to this application, which later serves as the context for loadAd.
        AppOpenAdManager manager = new AppOpenAdManager();
        manager.myApplication = this;
        manager.appOpenAd = null;
        manager.loadingAd = false;
        manager.showingAd = false;
        appOpenAdManager = manager;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        // Show the ad (if available) when the app moves to foreground.
        AppOpenAdManager manager = appOpenAdManager;
        Activity activity = currentActivity;
        // Exactly one branch runs: an ad already up only logs, a missing ad triggers a load but
        // nothing is shown this time, and only a ready ad is shown.
        if (manager.showingAd) {
            Log.d("AppOpenAdManager", "The app open ad is already showing.");
        } else if (!manager.isAdAvailable()) {
            Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
            manager.loadAd(manager.myApplication);
        } else {
            AppOpenAd appOpenAd = manager.appOpenAd;
            AppOpenAdContentCallback callback = new AppOpenAdContentCallback(manager, activity);
            appOpenAd.setFullScreenContentCallback(callback);
            // showingAd is set before show, so a repeated ON_START only logs and onActivityStarted
            // leaves currentActivity alone while the ad is up.
            manager.showingAd = true;
            appOpenAd.show(activity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {
        // While showingAd is true the reference stays unchanged, so activities started during that
        // time never become the host for the next show.
        if (!appOpenAdManager.showingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}
}
