// Stand-in for androidx ListViewAutoScrollHelper: the list it scrolls and its flags.
package autoscroll;

import android.view.View;
import android.widget.ListView;

public class ListAutoScroller {
    public final ScrollRamp ramp = new ScrollRamp();
    public View targetView;
    public ListView listView;
    public boolean animating, needsReset, needsCancel, scrollable = true;

    public boolean canScroll() {
        return scrollable;
    }
}
