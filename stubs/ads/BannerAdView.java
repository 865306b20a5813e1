// Stand-in for the Mobile Ads SDK's banner AdView: it records its unit, size and request, and shows nothing.
package ads;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdSize;

public class BannerAdView extends View {
    public String adUnitId;
    public AdSize adSize;
    public AdRequest request;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /**
     * Only stored; the SDK's AdView starts fetching a banner.
     */
    public void loadAd(AdRequest request) {
        this.request = request;
    }
}
