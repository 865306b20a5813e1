package tasks;

import app.screenshot.*;
import listeners.Setup30ClickListener;

/**
 * Enables the share button again 2 s after a share. The kind picks the click listener of setup1 to
 * setup34 (in name order) passed as target; each caller passes its own.
 */
public final class DelayedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2: ((Setup1NavigationClickListener) target).activity.thirdButton.setEnabled(true); break;
            case 3: ((ButtonClickHandler10) target).owner.thirdButton.setEnabled(true); break;
            case 4: ((ButtonClickHandler11) target).owner.thirdButton.setEnabled(true); break;
            case 5: ((Setup12ShareClickListener) target).activity.rightButton.setEnabled(true); break;
            case 6: ((ScreenshotMenuClickListenerAlt) target).activity.rightButton.setEnabled(true); break;
            case 7: ((SetupPrimaryClickListener) target).setup.rightButton.setEnabled(true); break;
            case 8: ((SetupSecondaryClickListener) target).setup.rightButton.setEnabled(true); break;
            case 9: ((Setup16NavShareClickListener) target).activity.rightButton.setEnabled(true); break;
            case 10: ((SetupSwitchClickListener) target).setup.rightButton.setEnabled(true); break;
            case 11: ((MenuClickListener18) target).activity.rightButton.setEnabled(true); break;
            case 12: ((ViewerShareClickListener) target).activity.rightButton.setEnabled(true); break;
            case 13: ((SetupButtonListener) target).activity.thirdButton.setEnabled(true); break;
            case 14: ((ShareButtonListenerTwo) target).host.thirdButton.setEnabled(true); break;
            case 17: ((ScreenshotShareClickListenerC) target).activity.thirdButton.setEnabled(true); break;
            case 18: ((NavigateShareClickHandler) target).activity.thirdButton.setEnabled(true); break;
            case 19: ((MenuClickListener2) target).activity.thirdButton.setEnabled(true); break;
            case 20: ((Setup26ButtonListener) target).activity.thirdButton.setEnabled(true); break;
            case 21: ((SetupNavClickListenerB) target).activity.rightButton.setEnabled(true); break;
            case 22: ((NavAndShareClickListener) target).host.rightButton.setEnabled(true); break;
            case 23: ((NavAndShareClickListenerB) target).host.rightButton.setEnabled(true); break;
            case 24: ((ScreenshotClickListener) target).activity.rightButton.setEnabled(true); break;
            case 25: ((Setup30ClickListener) target).activity.rightButton.setEnabled(true); break;
            case 26: ((Setup31ClickListener) target).activity.rightButton.setEnabled(true); break;
            case 27: ((Setup32NavigationClickListener) target).activity.rightButton.setEnabled(true); break;
            case 28: ((Setup33NavigationClickListener) target).activity.rightButton.setEnabled(true); break;
            case 29: ((ButtonClickHandler34) target).owner.thirdButton.setEnabled(true); break;
        }
    }
}
