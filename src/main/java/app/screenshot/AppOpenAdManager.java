package app.screenshot;

import android.content.Context;

import ads.AdRequest;
import builders.AdRequestBuilder;

import com.google.android.gms.internal.ads.k6;
import com.telronia.palestinewallpapers.MyApplication;
import com.telronia.palestinewallpapers.R;

import java.util.Date;

public final class AppOpenAdManager {
    public boolean loading;
    public boolean pending;
    public Object ad;
    public Object application;

    /**
     * This is true only when an ad is held and lastShownTime is less than four hours old.
     */
    public boolean isAdAvailable() {
        // 14400000 ms = four hours
        return ad != null
                && new Date().getTime() - ((MyApplication) application).lastShownTime
                < 14400000L;
    }

    public void loadAd(Context context) {
        if (!loading && !isAdAvailable()) {
            // Set before the request so a second call during loading starts no duplicate.
            loading = true;
            k6.a(
                    context,
                    (((MyApplication) application).getResources().getString(R.string.interstitial_id)),
                    new AdRequest(new AdRequestBuilder(15)),
                    new AppOpenAdLoadCallback(this));
        }
    }
}
