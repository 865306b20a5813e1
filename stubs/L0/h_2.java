// Stand-in for the Mobile Ads SDK's banner AdView: it records its unit, size and request, and shows nothing.
package L0;

import android.content.Context;
import android.view.View;

public class h_2 extends View {
    public String adUnitId;
    public g_2 adSize;
    public f_2 request;

    public h_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    // loadAd
    public void a(f_2 request) {
        this.request = request;
    }
}
