package app.screenshot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdLayoutListener2Test {
    static h.c entry() {
        h.c info = new h.c();
        info.a = new h.MenuPopupWindow();
        return info;
    }

    @Test
    public void popupModesReshowWhileTheAnchorIsShownElseDismiss() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View anchor = new View(activity);
        activity.setContentView(anchor);

        // Mode 7: a shown anchor re-shows every cascading window.
        h.d_2 cascading = new h.d_2();
        cascading.showing = true;
        cascading.H = anchor;
        cascading.A.add(entry());
        cascading.A.add(entry());
        new AdLayoutListener2(cascading, 7).onGlobalLayout();
        assertEquals(1, cascading.A.get(0).a.shows);
        assertEquals(1, cascading.A.get(1).a.shows);
        assertTrue(cascading.j());
        // A detached anchor dismisses it.
        cascading.H = new View(activity);
        new AdLayoutListener2(cascading, 7).onGlobalLayout();
        assertFalse(cascading.j());

        // Any other mode: the standard popup, same rule with F and its one window; a modal one is left alone.
        h.q_2 standard = new h.q_2();
        standard.showing = true;
        standard.A = new h.MenuPopupWindow();
        standard.F = anchor;
        new AdLayoutListener2(standard, 8).onGlobalLayout();
        assertEquals(1, standard.A.shows);
        standard.A.M = true;
        standard.F = new View(activity);
        new AdLayoutListener2(standard, 8).onGlobalLayout();
        assertTrue(standard.j());
        standard.A.M = false;
        new AdLayoutListener2(standard, 8).onGlobalLayout();
        assertFalse(standard.j());
        assertEquals(1, standard.A.shows);
    }
}
