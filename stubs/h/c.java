// Stand-in for appcompat's CascadingMenuPopup.CascadingMenuInfo: its popup window.
package h;

public class c {
    public MenuPopupWindow a;
}
