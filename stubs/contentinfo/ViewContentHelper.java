// Stand-in for androidx ViewCompat.performReceiveContent: the platform view receives the content (API 31+; older views take none).
package contentinfo;

import android.os.Build;
import android.view.ContentInfo;
import android.view.View;

import androidx.core.view.ContentInfoCompat;

public class ViewContentHelper {
    public static ContentInfoCompat performReceiveContent(View view, ContentInfoCompat payload) {
        // Below 31, androidx still offers content to the view's listener.
        if (Build.VERSION.SDK_INT < 31)
            return payload;
        ContentInfo remaining = view.performReceiveContent(payload.toContentInfo());
        return remaining == null ? null : ContentInfoCompat.toContentInfoCompat(remaining);
    }
}
