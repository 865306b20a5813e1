// Stand-in for appcompat's StandardMenuPopup: a showing flag, its window and its anchor view.
package androidx.appcompat.view.menu;

import android.view.View;

import androidx.appcompat.widget.MenuPopupWindow;

public class StandardMenuPopup {
    public boolean showing;
    public MenuPopupWindow mPopup;
    public View mShownAnchorView;

    public boolean isShowing() {
        return showing;
    }

    /**
     * Appcompat also dismisses mPopup here.
     */
    public void dismiss() {
        showing = false;
    }
}
