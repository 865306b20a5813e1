/*
 * Re-enables one screen's button when run, after a share listener has posted it with a delay. The
 * constructor stores an untyped target and a kind. run casts the target to the listener class that
 * kind names and enables that listener's screen's rightButton or thirdButton. If the pair does not
 * match, run throws ClassCastException. Kinds 0, 1, 15, 16, negative values and anything above 29
 * match no case and do nothing.
 */
package tasks;

import app.screenshot.ButtonClickHandler10;
import app.screenshot.ButtonClickHandler11;
import app.screenshot.ButtonClickHandler34;
import app.screenshot.MenuClickListener18;
import app.screenshot.MenuClickListener2;
import app.screenshot.NavAndShareClickListener;
import app.screenshot.NavAndShareClickListenerB;
import app.screenshot.NavigateShareClickHandler;
import app.screenshot.ScreenshotClickListener;
import app.screenshot.ScreenshotMenuClickListenerAlt;
import app.screenshot.ScreenshotShareClickListenerC;
import app.screenshot.Setup12ShareClickListener;
import app.screenshot.Setup16NavShareClickListener;
import app.screenshot.Setup1NavigationClickListener;
import app.screenshot.Setup26ButtonListener;
import app.screenshot.Setup31ClickListener;
import app.screenshot.Setup32NavigationClickListener;
import app.screenshot.Setup33NavigationClickListener;
import app.screenshot.SetupButtonListener;
import app.screenshot.SetupNavClickListenerB;
import app.screenshot.SetupPrimaryClickListener;
import app.screenshot.SetupSecondaryClickListener;
import app.screenshot.SetupSwitchClickListener;
import app.screenshot.ShareButtonListenerTwo;
import app.screenshot.ViewerShareClickListener;
import listeners.Setup30ClickListener;

/**
 * Enables the share button again 2 s after a share. The kind picks the click listener of setup1 to
 * setup34 (in name order) passed as target; each caller passes its own.
 */
public final class DelayedRunnable implements Runnable {
    /**
     * Typed Object so that one class serves every listener; the real type is recovered only by the
     * cast in run.
     */
    public final Object target;
    /**
     * Must be one of the kinds handled in run and must match the class of target.
     */
    public final int kind;

    public DelayedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // run touches views, so it must run on the main thread, as it does when posted through a
        // Handler created there. Each case enables the same button its listener disabled:
        // rightButton for some screens, thirdButton for others. A new case must follow the same
        // pairing.
        switch (kind) {
            // Kind 2 is the lowest handled; 0 and 1 pass through the switch untouched.
            case 2:
                ((Setup1NavigationClickListener) this.target).activity.thirdButton.setEnabled(true);
                break;

            // Kinds 3, 4 and 29 reach the screen through a field named owner, while other
            // listeners use activity, setup or host. The field name follows the listener class.
            case 3:
                ((ButtonClickHandler10) this.target).owner.thirdButton.setEnabled(true);
                break;

            case 4:
                ((ButtonClickHandler11) this.target).owner.thirdButton.setEnabled(true);
                break;

            case 5:
                ((Setup12ShareClickListener) this.target).activity.rightButton.setEnabled(true);
                break;

            case 6:
                ((ScreenshotMenuClickListenerAlt) this.target).activity.rightButton.setEnabled(true);
                break;

            // Kinds 7, 8 and 10 go through the listener's setup field.
            case 7:
                ((SetupPrimaryClickListener) this.target).setup.rightButton.setEnabled(true);
                break;

            case 8:
                ((SetupSecondaryClickListener) this.target).setup.rightButton.setEnabled(true);
                break;

            case 9:
                ((Setup16NavShareClickListener) this.target).activity.rightButton.setEnabled(true);
                break;

            case 10:
                ((SetupSwitchClickListener) this.target).setup.rightButton.setEnabled(true);
                break;

            case 11:
                ((MenuClickListener18) this.target).activity.rightButton.setEnabled(true);
                break;

            case 12:
                ((ViewerShareClickListener) this.target).activity.rightButton.setEnabled(true);
                break;

            case 13:
                ((SetupButtonListener) this.target).activity.thirdButton.setEnabled(true);
                break;

            // Kind 14 expects ShareButtonListenerTwo. Any other listener passed with 14 fails at
            // the cast.
            case 14:
                ((ShareButtonListenerTwo) this.target).host.thirdButton.setEnabled(true);
                break;

            // 15 and 16 have no case, so the numbering jumps from 14 to 17.
            case 17:
                ((ScreenshotShareClickListenerC) this.target).activity.thirdButton.setEnabled(true);
                break;

            case 18:
                ((NavigateShareClickHandler) this.target).activity.thirdButton.setEnabled(true);
                break;

            case 19:
                ((MenuClickListener2) this.target).activity.thirdButton.setEnabled(true);
                break;

            case 20:
                ((Setup26ButtonListener) this.target).activity.thirdButton.setEnabled(true);
                break;

            case 21:
                ((SetupNavClickListenerB) this.target).activity.rightButton.setEnabled(true);
                break;

            // Kinds 22 and 23 read the screen from a host field.
            case 22:
                ((NavAndShareClickListener) this.target).host.rightButton.setEnabled(true);
                break;

            case 23:
                ((NavAndShareClickListenerB) this.target).host.rightButton.setEnabled(true);
                break;

            case 24:
                ((ScreenshotClickListener) this.target).activity.rightButton.setEnabled(true);
                break;

            // Kind 25 is the kind Setup30ClickListener posts; the cast and rightButton match the
            // button that listener disabled.
            case 25:
                ((Setup30ClickListener) this.target).activity.rightButton.setEnabled(true);
                break;

            case 26:
                ((Setup31ClickListener) this.target).activity.rightButton.setEnabled(true);
                break;

            case 27:
                ((Setup32NavigationClickListener) this.target).activity.rightButton.setEnabled(true);
                break;

            case 28:
                ((Setup33NavigationClickListener) this.target).activity.rightButton.setEnabled(true);
                break;

            // 29 is the highest handled kind; any larger value does nothing.
            case 29:
                ((ButtonClickHandler34) this.target).owner.thirdButton.setEnabled(true);
                break;
        }
    }
}
