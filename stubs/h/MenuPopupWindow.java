// Stand-in for appcompat's MenuPopupWindow (unnamed in the code): a modal flag and a count of show() calls.
package h;

public class MenuPopupWindow {
    public boolean M;
    public int shows;

    public void show() {
        shows++;
    }
}
