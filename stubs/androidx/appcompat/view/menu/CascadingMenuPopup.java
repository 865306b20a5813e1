// Stand-in for appcompat's CascadingMenuPopup: a showing flag, its menu windows and its anchor view.
package androidx.appcompat.view.menu;

import android.view.View;

import androidx.appcompat.widget.MenuPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class CascadingMenuPopup {
    // Stand-in for CascadingMenuPopup.CascadingMenuInfo: its popup window.
    public static class CascadingMenuInfo {
        public MenuPopupWindow window;
    }

    public boolean showing;
    public final List<CascadingMenuInfo> mShowingMenus = new ArrayList<>();
    public View mShownAnchorView;

    public boolean isShowing() {
        return showing;
    }

    /**
     * Appcompat's dismiss also dismisses each showing menu's window.
     */
    public void dismiss() {
        showing = false;
    }
}
