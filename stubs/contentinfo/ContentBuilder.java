// Stand-in for androidx ContentInfoCompat.BuilderCompat (the builder behind ContentInfoCompat.Builder).
package contentinfo;

import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

public interface ContentBuilder {
    void setLinkUri(Uri linkUri);

    void setExtras(Bundle extras);

    ContentInfoCompat build();
}
