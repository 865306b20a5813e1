package app.screenshot;

import android.util.Log;

import com.google.android.ump.FormError;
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
    public final void onConsentUpdate(FormError consentError) {
        if (consentError != null) {
            Log.w("ContentValues", consentError.getErrorCode() + ": " + consentError.getMessage());
        }
        // canRequestAds() is checked first, so the flag is set only once it passes. getAndSet then
        // starts the thread at most once.
        if (activity.consentManager.canRequestAds() && !activity.adRequested.getAndSet(true)) {
            new Thread(new ConsentFlowRunnable(activity, 0)).start();
        }
    }
}
