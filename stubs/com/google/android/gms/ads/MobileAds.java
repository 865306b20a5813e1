// Stand-in for the Mobile Ads SDK's MobileAds: initialize counts the starts and answers at once.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static volatile int starts;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        starts++;
        listener.onInitializationComplete();
    }
}
