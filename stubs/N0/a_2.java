// Stand-in for the Mobile Ads SDK's AdLoadCallback: b = onAdFailedToLoad, d = onAdLoaded.
package N0;

import android.os.Handler;
import android.os.Looper;

public class a_2 {
    // How every stand-in load answers: on the main looper, with the ad, or an error for an empty unit id.
    public final void answer(String adUnitId, Object ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                b(new L0.k_2(1, "Ad unit id is empty"));
            } else {
                d(ad);
            }
        });
    }

    public void b(L0.k_2 error) {
    }

    public void d(Object ad) {
    }
}
