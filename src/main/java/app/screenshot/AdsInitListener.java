/*
 * Gives MobileAds.initialize a completion callback whose empty body means the end of
 * initialization triggers nothing in the app.
 */
package app.screenshot;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Completion callback with no observable effect.
 */
public final class AdsInitListener implements OnInitializationCompleteListener {
    // Which caller's listener this is (0 MyApplication or setup1's consent flow, 1 to 6 the screens);
    // none acts on the result.
    public final int kind;

    /**
     * Stores kind as passed, with no range check; onInitializationComplete never reads it.
     */
    public AdsInitListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onInitializationComplete() {
    }
}
