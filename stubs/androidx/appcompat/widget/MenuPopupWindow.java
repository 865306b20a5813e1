// Stand-in for appcompat's MenuPopupWindow: a modal flag and a count of show() calls.
package androidx.appcompat.widget;

public class MenuPopupWindow {
    public boolean mModal;
    public int shows;

    public boolean isModal() {
        return mModal;
    }

    /**
     * Only counts; appcompat's show opens the popup window.
     */
    public void show() {
        shows++;
    }
}
