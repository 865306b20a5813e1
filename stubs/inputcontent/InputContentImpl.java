// Stand-in for androidx InputContentInfoCompat's API 25 impl: it wraps the platform InputContentInfo.
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/**
 * Unlike the androidx impl, this stub has no releasePermission to forward.
 */
public class InputContentImpl {
    public final InputContentInfo info;

    public InputContentImpl(InputContentInfo info) {
        this.info = info;
    }

    public Object getInputContentInfo() {
        return info;
    }

    public ClipDescription getDescription() {
        return info.getDescription();
    }

    public Uri getContentUri() {
        return info.getContentUri();
    }

    public Uri getLinkUri() {
        return info.getLinkUri();
    }

    public void requestPermission() {
        info.requestPermission();
    }
}
