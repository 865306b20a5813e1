// Stand-in for appcompat's StandardMenuPopup: a showing flag, its window and its anchor view.
package h;

import android.view.View;

public class q_2 {
    public boolean showing;
    public MenuPopupWindow A;
    public View F;

    // isShowing
    public boolean j() {
        return showing;
    }

    // dismiss
    public void c() {
        showing = false;
    }
}
