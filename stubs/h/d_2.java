// Stand-in for appcompat's CascadingMenuPopup: a showing flag, its menu windows and its anchor view.
package h;

import android.view.View;

import java.util.ArrayList;

public class d_2 {
    public boolean showing;
    public final ArrayList<c> A = new ArrayList<>();
    public View H;

    // isShowing
    public boolean j() {
        return showing;
    }

    // dismiss
    public void c() {
        showing = false;
    }
}
