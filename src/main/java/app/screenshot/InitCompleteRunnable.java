package app.screenshot;

/**
 * Runnable with no observable effect.
 */
public final class InitCompleteRunnable implements Runnable {
    @Override
    public final void run() {
    }
}
