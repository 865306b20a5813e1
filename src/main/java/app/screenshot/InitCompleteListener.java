package app.screenshot;

import com.telronia.palestinewallpapers.setup1;

/**
 * Completion callback with no observable effect: it only reads a constant into a local.
 */
public final class InitCompleteListener implements Q0.b_2 {
    @Override
    public final void a() {
        int i = setup1.DEFAULT_STATE;
    }
}
