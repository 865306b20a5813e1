// Stand-in for the UMP SDK's component holder: one per app, so the consent state persists.
package consent;

import android.content.Context;

import java.util.concurrent.Executor;

public class ConsentComponents {
    static ConsentComponents shared;

    public final Context app;
    public final UmpConsentManagerFactory managerFactory = new UmpConsentManagerFactory(this);
    // Runs the update task in place; the task answers on the main looper.
    public final Executor executor = Runnable::run;

    ConsentComponents(Context app) {
        this.app = app;
    }

    public static synchronized ConsentComponents from(Context context) {
        Context app = context.getApplicationContext();
        if (shared == null || shared.app != app) {
            shared = new ConsentComponents(app);
        }
        return shared;
    }
}
