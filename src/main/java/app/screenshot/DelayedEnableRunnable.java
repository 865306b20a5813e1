/*
 * Turns a button back on after a delay for whichever click listener posted it. A listener disables
 * its button, then posts an instance through Handler.postDelayed, passing itself and an index.
 * When the instance runs, the index picks the concrete listener class to cast to, and that
 * listener's screen has a button set enabled again. The index and the listener's real class must
 * agree, since no branch checks the type before casting.
 */
package app.screenshot;

import android.view.View;

/**
 * Keeps only the pair it was given. Running it again just sets the same button enabled a second
 * time.
 */
public final class DelayedEnableRunnable implements Runnable {
    /**
     * Picks the branch in run(). InterstitialShareClickListener posts 0, Setup58ShareClickListener
     * posts 25 and Setup59ShareClickListener posts 26, each matching the case that casts to its
     * own class.
     */
    public final int id;
    /**
     * Held as the interface type but cast to a concrete class in every branch of run(), so a
     * listener whose class differs from the one the id selects throws ClassCastException.
     */
    public final View.OnClickListener listener;

    /**
     * The arguments come listener first, then index, the reverse of the field order. The index is
     * stored without any range check.
     */
    public DelayedEnableRunnable(View.OnClickListener listener, int index) {
        this.id = index;
        this.listener = listener;
    }

    /**
     * The posting listeners create their Handler inside onClick, so this runs on that click's
     * thread, where the button may be touched.
     */
    @Override
    public final void run() {
        // Indices 0 to 28 each map to one listener class. Every other value, negatives included,
        // falls to Setup61NavShareClickListener.
        switch (id) {
            // The branches differ in where the button lives. Most reach it through a field named
            // activity, cases 3, 5 and 28 through setup, 9 and 17 through host, and 24 through
            // owner.
            case 0:
                ((InterstitialShareClickListener) this.listener).activity.thirdButton.setEnabled(true);
                break;

            case 1:
                ((ScreenshotMenuClickListener2) this.listener).activity.thirdButton.setEnabled(true);
                break;

            case 2:
                ((ScreenshotMenuClickListenerFourth) this.listener).activity.thirdButton.setEnabled(true);
                break;

            case 3:
                ((SetupQuaternaryClickListener) this.listener).setup.thirdButton.setEnabled(true);
                break;

            case 4:
                ((Setup39NavShareClickListener) this.listener).activity.thirdButton.setEnabled(true);
                break;

            case 5:
                ((SetupPageClickListener) this.listener).setup.thirdButton.setEnabled(true);
                break;

            case 6:
                ((MenuClickListener) this.listener).activity.thirdButton.setEnabled(true);
                break;

            case 7:
                ((MenuClickListener41) this.listener).activity.thirdButton.setEnabled(true);
                break;

            case 8:
                ((ResultShareClickListener) this.listener).activity.thirdButton.setEnabled(true);
                break;

            case 9:
                ((ShareButtonListenerThree) this.listener).host.thirdButton.setEnabled(true);
                break;

            case 10:
                ((NavShareClickListenerTwo) this.listener).activity.thirdButton.setEnabled(true);
                break;

            case 11:
                ((NavShareClickListenerFive) this.listener).activity.thirdButton.setEnabled(true);
                break;

            case 12:
                ((ScreenshotShareClickListenerB) this.listener).activity.thirdButton.setEnabled(true);
                break;

            case 13:
                ((NavigateShareClickListener) this.listener).activity.thirdButton.setEnabled(true);
                break;

            case 14:
                ((NavigateShareClickTask) this.listener).activity.thirdButton.setEnabled(true);
                break;

            // From here through case 22 the button enabled is setWallpaperButton, not thirdButton.
            case 15:
                ((ScreenshotMenuClickListener) this.listener).activity.setWallpaperButton.setEnabled(true);
                break;

            case 16:
                ((SetupNavClickListenerC) this.listener).activity.setWallpaperButton.setEnabled(true);
                break;

            case 17:
                ((NavAndAdClickListener) this.listener).host.setWallpaperButton.setEnabled(true);
                break;

            case 18:
                ((ShareMenuClickListener) this.listener).activity.setWallpaperButton.setEnabled(true);
                break;

            case 19:
                ((ScreenshotShareListener) this.listener).activity.setWallpaperButton.setEnabled(true);
                break;

            case 20:
                ((Setup53ClickListener) this.listener).activity.setWallpaperButton.setEnabled(true);
                break;

            case 21:
                ((Setup54ClickListener) this.listener).activity.setWallpaperButton.setEnabled(true);
                break;

            case 22:
                ((Setup55NavigationClickListener) this.listener).activity.setWallpaperButton.setEnabled(true);
                break;

            // Case 23 goes back to enabling thirdButton.
            case 23:
                ((Setup56NavigationClickListener) this.listener).activity.thirdButton.setEnabled(true);
                break;

            case 24:
                ((ButtonClickHandler57) this.listener).owner.thirdButton.setEnabled(true);
                break;

            // Setup58ShareClickListener posts index 25, so its share button is re-enabled here.
            case 25:
                ((Setup58ShareClickListener) this.listener).activity.thirdButton.setEnabled(true);
                break;

            // Setup59ShareClickListener posts index 26 and lands on this case.
            case 26:
                ((Setup59ShareClickListener) this.listener).activity.thirdButton.setEnabled(true);
                break;

            case 27:
                ((ScreenshotMenuClickListenerThird) this.listener).activity.thirdButton.setEnabled(true);
                break;

            case 28:
                ((SetupTertiaryClickListener) this.listener).setup.thirdButton.setEnabled(true);
                break;

            // Any id without its own case, for example 29 or -1, casts the listener to
            // Setup61NavShareClickListener here. A listener of any other type throws
            // ClassCastException at this line.
            default:
                ((Setup61NavShareClickListener) this.listener).activity.thirdButton.setEnabled(true);
                break;

        }
    }
}
