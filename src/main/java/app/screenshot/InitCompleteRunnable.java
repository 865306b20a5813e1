package app.screenshot;

import com.telronia.palestinewallpapers.setup1;

/**
 * Runnable with no observable effect: it only reads a constant into a local.
 */
public final class InitCompleteRunnable implements Runnable {
    @Override
    public final void run() {
        int i = setup1.DEFAULT_STATE;
    }
}
