// Stand-in for the Mobile Ads SDK's AdSize (the anchored adaptive banner size).
package L0;

import android.content.Context;

public class g_2 {
    public final int width;

    public g_2(int width) {
        this.width = width;
    }

    // The width is in dp, as measured from the banner's container.
    public static g_2 a(Context context, int width) {
        return new g_2(width);
    }
}
