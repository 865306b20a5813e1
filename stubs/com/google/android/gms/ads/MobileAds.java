// Stand-in for the Mobile Ads SDK's MobileAds: initialize counts the starts and answers at once.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static volatile int starts;

    public static void a(Context context, Q0.b_2 listener) {
        starts++;
        listener.a();
    }
}
