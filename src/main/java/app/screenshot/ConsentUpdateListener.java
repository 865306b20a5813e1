package app.screenshot;

import android.util.Log;

import com.telronia.palestinewallpapers.setup1;

/**
 * Callback that receives the result of a consent update for setup1.
 */
public final class ConsentUpdateListener implements consent.ConsentUpdateTask.Success {
    public final setup1 activity;

    public ConsentUpdateListener(setup1 activity) {
        this.activity = activity;
    }

    /**
     * A null consentError means there was no error, and then nothing is logged.
     */
    public final void onConsentUpdate(e2.a_2 consentError) {
        setup1 activity = this.activity;
        if (consentError != null) {
            int i = setup1.DEFAULT_STATE;
            Log.w("ContentValues", consentError.b + ": " + consentError.a);
        }
        // a() is checked first, so the flag is set only once a() passes. getAndSet then starts the
        // thread at most once.
        if (activity.consentManager.a() && !activity.adRequested.getAndSet(true)) {
            new Thread(new ConsentFlowRunnable(activity, 0)).start();
        }
    }
}
