/*
 * Exercises AdLayoutListener2's global-layout reaction on both popup types it accepts, using a
 * real activity so an anchor can be attached or not. Mode 7 drives a CascadingMenuPopup and mode 8
 * a StandardMenuPopup. The test sets their showing flag, anchor and windows directly. After each
 * layout pass it counts window shows and reads isShowing.
 */
package app.screenshot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.view.menu.CascadingMenuPopup;
import androidx.appcompat.view.menu.StandardMenuPopup;
import androidx.appcompat.widget.MenuPopupWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdLayoutListener2Test {
    /**
     * Each entry gets a fresh window whose shows count starts at 0.
     */
    static CascadingMenuPopup.CascadingMenuInfo entry() {
        CascadingMenuPopup.CascadingMenuInfo info = new CascadingMenuPopup.CascadingMenuInfo();
        info.window = new MenuPopupWindow();
        return info;
    }

    @Test
    public void popupModesReshowWhileTheAnchorIsShownElseDismiss() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View anchor = new View(activity);
        // Setting the anchor as the content view attaches it. Views created later with new
        // View(activity) are never added to a hierarchy, so they stay detached.
        activity.setContentView(anchor);

        // Mode 7: a shown anchor re-shows every cascading window.
        CascadingMenuPopup cascading = new CascadingMenuPopup();
        cascading.showing = true;
        cascading.mShownAnchorView = anchor;
        cascading.mShowingMenus.add(entry());
        cascading.mShowingMenus.add(entry());
        // Two entries, each shown once, prove the listener visits every window in mShowingMenus,
        // not just the first.
        new AdLayoutListener2(cascading, 7).onGlobalLayout();
        assertEquals(1, cascading.mShowingMenus.get(0).window.shows);
        assertEquals(1, cascading.mShowingMenus.get(1).window.shows);
        assertTrue(cascading.isShowing());
        // A detached anchor dismisses it.
        cascading.mShownAnchorView = new View(activity);
        new AdLayoutListener2(cascading, 7).onGlobalLayout();
        assertFalse(cascading.isShowing());

        // Any other mode: the standard popup, same rule with its mShownAnchorView and its one window; a modal one is left alone.
        StandardMenuPopup standard = new StandardMenuPopup();
        standard.showing = true;
        standard.mPopup = new MenuPopupWindow();
        standard.mShownAnchorView = anchor;
        // Mode 8 uses the standard popup's single mPopup instead of a list of windows.
        new AdLayoutListener2(standard, 8).onGlobalLayout();
        assertEquals(1, standard.mPopup.shows);
        standard.mPopup.mModal = true;
        standard.mShownAnchorView = new View(activity);
        // With mModal true, the detached anchor leaves the popup showing.
        new AdLayoutListener2(standard, 8).onGlobalLayout();
        assertTrue(standard.isShowing());
        standard.mPopup.mModal = false;
        // Once mModal is cleared, the same detached anchor dismisses the popup.
        new AdLayoutListener2(standard, 8).onGlobalLayout();
        assertFalse(standard.isShowing());
        // shows is still 1, so neither detached pass re-showed the window.
        assertEquals(1, standard.mPopup.shows);
    }
}
