// Stand-in for the Mobile Ads SDK's AdSize (the anchored adaptive banner size).
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    public final int width;

    public AdSize(int width) {
        this.width = width;
    }

    // The width is in dp, as measured from the banner's container.
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // The SDK also computes a height here.
        return new AdSize(width);
    }
}
