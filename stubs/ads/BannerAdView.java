// Stand-in for the Mobile Ads SDK's banner AdView (readable name).
package ads;

import android.content.Context;

public class BannerAdView extends L0.h_2 {
    public BannerAdView(Context context) {
        super(context);
    }
}
