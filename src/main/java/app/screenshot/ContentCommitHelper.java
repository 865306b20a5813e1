/*
 * Serves two separate paths, and target means something different in each. As a component factory,
 * mode 3 returns target itself. Every other mode builds a new HeartbeatRecorder from the container
 * and uses target as the qualifier for its Executor. commitContent turns content committed by an
 * input method into a ClipData payload and offers it to target as a View.
 */
package app.screenshot;

import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;

import java.util.concurrent.Executor;

import appcore.AppInstance;
import components.ComponentCreator;
import components.QualifiedType;
import contentbuilders.PlatformContentBuilder;
import contentinfo.ContentBuilder;
import contentinfo.LegacyContentBuilder;
import contentinfo.ViewContentHelper;
import heartbeat.HeartbeatListener;
import heartbeat.HeartbeatRecorder;
import inputcontent.InputContentInfoCompat;
import lookup.ComponentLookup;
import support.AgentPublisher;

public final class ContentCommitHelper implements ComponentCreator {
    public final int mode;
    /**
     * Cast to QualifiedType in createComponent and to View in commitContent, so a mismatched
     * object throws ClassCastException at that cast.
     */
    public final Object target;

    public ContentCommitHelper(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // components.ComponentCreator
    public Object createComponent(ComponentLookup container) {
        switch (this.mode) {
            case 3:
                // The wrapped instance is handed out as is
                return this.target;
            default:
                // Each call reads the Context, the AppInstance key, the whole set of
                // HeartbeatListener bindings, an AgentPublisher provider and the qualified
                // Executor from the container, then builds a fresh recorder.
                return new HeartbeatRecorder((Context) container.get(Context.class), ((AppInstance) container.get(AppInstance.class)).getKey(), container.setOf(HeartbeatListener.class), container.getProvider(AgentPublisher.class), (Executor) container.getQualified((QualifiedType) this.target));
        }
    }

    public boolean commitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle bundle) {
        ContentBuilder builder;
        // The read grant is requested only on API 25 and up, and only when the grant-read bit is
        // set in flags; otherwise the URI is forwarded without a grant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && (flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                inputContentInfo.impl.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                // A failed grant stops the commit and reports the content as not accepted.
                return false;
            }
            // Pass the granted content info along with the extras
            Parcelable parcelable = (Parcelable) inputContentInfo.impl.getInputContentInfo();
            // The caller's bundle is copied rather than written into, and a null bundle becomes an
            // empty one, so the content info always has a bundle to go into.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        ClipData clipData = new ClipData(inputContentInfo.impl.getDescription(), new ClipData.Item(inputContentInfo.impl.getContentUri()));
        // API 31 and up use the platform-backed builder; older versions fill the legacy builder's
        // fields directly. Both get the same clip and the input-method source.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder = new PlatformContentBuilder(clipData, ContentInfoCompat.SOURCE_INPUT_METHOD);
        } else {
            LegacyContentBuilder legacyBuilder = new LegacyContentBuilder();
            legacyBuilder.clip = clipData;
            legacyBuilder.source = ContentInfoCompat.SOURCE_INPUT_METHOD;
            builder = legacyBuilder;
        }
        builder.setLinkUri(inputContentInfo.impl.getLinkUri());
        builder.setExtras(bundle);
        // A null result counts as success; any leftover content makes the commit return false.
        return ViewContentHelper.performReceiveContent((View) this.target, builder.build()) == null;
    }
}
