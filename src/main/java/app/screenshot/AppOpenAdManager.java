/*
 * Holds at most one app open ad and starts a new load only when no load is running and the held ad
 * is missing or stale. loadingAd blocks overlapping requests. The freshness check reads loadTime
 * from myApplication rather than from a field of this class. The load result comes back through
 * AppOpenAdLoadCallback, which is handed this manager.
 */
package app.screenshot;

import android.content.Context;

import ads.AdRequest;
import builders.AdRequestBuilder;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.telronia.palestinewallpapers.MyApplication;
import com.telronia.palestinewallpapers.R;

import java.util.Date;

public final class AppOpenAdManager {
    /**
     * Only loadAd writes this field in this class, and it only ever sets it to true.
     */
    public boolean loadingAd;
    public boolean showingAd;
    public AppOpenAd appOpenAd;
    /**
     * Must be set before loadAd starts a request, because loadAd reads resources from it;
     * isAdAvailable also reads its loadTime whenever an ad is held.
     */
    public MyApplication myApplication;

    /**
     * This is true only when an ad is held and loadTime is less than four hours old.
     */
    public boolean isAdAvailable() {
        // 14400000 ms = four hours
        return appOpenAd != null
                && new Date().getTime() - myApplication.loadTime
                < 14400000L;
    }

    /**
     * Does nothing while a load runs or while a held ad is under four hours old; for example, an
     * ad loaded three hours ago blocks a reload, and one loaded five hours ago allows it.
     */
    public void loadAd(Context context) {
        if (!loadingAd && !isAdAvailable()) {
            // Set before the request so a second call during loading starts no duplicate.
            loadingAd = true;
            // The ad unit id comes from the interstitial_id string resource, read through
            // myApplication's resources.
            AppOpenAd.load(
                    context,
                    myApplication.getResources().getString(R.string.interstitial_id),
                    new AdRequest(new AdRequestBuilder(15)),
                    new AppOpenAdLoadCallback(this));
        }
    }
}
