// Stand-in for the UMP SDK's consent info update: no network, no form; it always succeeds.
package consent;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ConsentUpdateTask implements Runnable {
    public interface Success {
        void onConsentUpdate(com.google.android.ump.FormError formError);
    }

    public interface Failure {
        void onConsentUpdateFailure(com.google.android.ump.FormError formError);
    }

    public final ConsentComponents components;
    public final Success success;

    /**
     * Activity, params, failure and kind are dropped; the UMP update uses params and can fail.
     */
    public ConsentUpdateTask(ConsentComponents components, Activity activity, params.RequestParams params, Success success, Failure failure, int kind) {
        this.components = components;
        this.success = success;
    }

    @Override
    public void run() {
        ConsentManager manager = components.managerFactory.get();
        new Handler(Looper.getMainLooper()).post(() -> {
            manager.consentObtained = true;
            success.onConsentUpdate(null);
        });
    }
}
