// Stand-in for androidx ContentInfoCompat's API 31 builder: it wraps the platform ContentInfo.Builder.
package contentbuilders;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

import androidx.core.view.ContentInfoCompat;

import contentinfo.ContentBuilder;

/**
 * Unlike androidx, this builder has no setFlags, setClip or setSource, so those keep their
 * constructed values.
 */
public class PlatformContentBuilder implements ContentBuilder {
    public final ContentInfo.Builder builder;

    public PlatformContentBuilder(ClipData clip, int source) {
        builder = new ContentInfo.Builder(clip, source);
    }

    public void setLinkUri(Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    public void setExtras(Bundle extras) {
        builder.setExtras(extras);
    }

    public ContentInfoCompat build() {
        return ContentInfoCompat.toContentInfoCompat(builder.build());
    }
}
