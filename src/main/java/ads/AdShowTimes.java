/*
 * Reads one timestamp from the app's private preferences file named after the package, the same
 * file name Android's default shared preferences use.
 */
package ads;

import android.content.Context;

/**
 * The time setup1 and setup2 store under "app_open_time"; screens show an interstitial only 30 s
 * after it.
 */
public final class AdShowTimes {
    public static long getAppOpenTime(Context context) {
        // Returns 0 when the key was never written, so callers must treat 0 as no recorded time.
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .getLong("app_open_time", 0);
    }
}
