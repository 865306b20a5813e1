/*
 * Wraps the ads SDK start-up as a Runnable that initializes MobileAds, using the setup1 activity
 * as context, with a completion listener that does nothing.
 */
package app.screenshot;

import com.google.android.gms.ads.MobileAds;
import com.telronia.palestinewallpapers.setup1;

/**
 * Starts the ads SDK off the main thread once consent allows ads; setup1 and ConsentUpdateListener
 * start it at most once, through setup1.adRequested.
 */
public final class ConsentFlowRunnable implements Runnable {
    public final setup1 activity;
    public final int kind;

    public ConsentFlowRunnable(setup1 activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The listener is tagged setup1.DEFAULT_STATE whatever kind this runnable was given.
        MobileAds.initialize(activity, new AdsInitListener(setup1.DEFAULT_STATE));
    }
}
