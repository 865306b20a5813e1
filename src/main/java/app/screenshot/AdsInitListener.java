package app.screenshot;

import com.telronia.palestinewallpapers.setup1;

/**
 * Completion callback with no observable effect: it only reads a constant into a local.
 */
public final class AdsInitListener implements Q0.b_2 {
    // Which caller's listener this is (0 MyApplication or setup1's consent flow, 1 to 6 the screens);
    // none acts on the result.
    public final int kind;

    public AdsInitListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void a() {
        int i = setup1.DEFAULT_STATE;
    }
}
