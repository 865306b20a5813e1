/*
 * Checks ContentCommitHelper in two roles, each built directly from a target and a mode number. As
 * a component factory, mode 3 returns its target and mode 0 builds a new HeartbeatRecorder from a
 * ComponentLookup. As an input-content committer, it routes an InputContentInfoCompat to a View's
 * receive-content listener. The fixed image uri, link uri and InputContentInfo are shared by both
 * tests.
 */
package app.screenshot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ClipDescription;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import appcore.AppInstance;
import components.QualifiedType;
import heartbeat.HeartbeatListener;
import heartbeat.HeartbeatRecorder;
import inputcontent.InputContentImpl;
import inputcontent.InputContentInfoCompat;
import lookup.ComponentLookup;
import support.AgentPublisher;

@RunWith(RobolectricTestRunner.class)
public class ContentCommitHelperTest {
    final Context context = RuntimeEnvironment.getApplication();
    final Uri image = Uri.parse("content://app/image.png");
    final Uri link = Uri.parse("https://example.com/image");
    /**
     * One InputContentInfo instance serves every commit case, because the payload checks compare
     * against it by identity.
     */
    final InputContentInfo info = new InputContentInfo(image, new ClipDescription("image", new String[]{"image/png"}), link);

    @Test
    public void modeThreeHandsBackItsTargetOtherModesBuildARecorderFromTheLookup() {
        Object target = new Object();
        // Mode 3 never touches the lookup, so null is accepted here and the target comes back as
        // the same object.
        assertSame(target, new ContentCommitHelper(target, 3).createComponent(null));

        // The executor is registered under this QualifiedType rather than a class, and the helper
        // gets the same key as its target, so mode 0 uses its target as the lookup key for the
        // executor.
        QualifiedType executorKey = new QualifiedType();
        Executor executor = Runnable::run;
        HeartbeatListener listener = new HeartbeatListener() {};
        AgentPublisher publisher = new AgentPublisher() {};
        ComponentLookup lookup = new ComponentLookup();
        lookup.components.put(Context.class, context);
        lookup.components.put(AppInstance.class, new AppInstance("app-key"));
        // Listeners are stored as a set, and the recorder keeps that set as its listener
        // collection.
        lookup.components.put(HeartbeatListener.class, Set.of(listener));
        lookup.components.put(AgentPublisher.class, publisher);
        lookup.components.put(executorKey, executor);
        ContentCommitHelper helper = new ContentCommitHelper(executorKey, 0);
        HeartbeatRecorder recorder = (HeartbeatRecorder) helper.createComponent(lookup);
        assertSame(context, recorder.context);
        assertEquals("app-key", recorder.key);
        assertEquals(Set.of(listener), recorder.listeners);
        // The recorder holds the publisher behind an accessor read through get(), not as a plain
        // reference.
        assertSame(publisher, recorder.publisher.get());
        assertSame(executor, recorder.executor);
        // Each call builds a fresh recorder; nothing is cached between calls.
        assertNotSame(recorder, helper.createComponent(lookup));
    }

    @Test
    public void commitContentFailsOnPermissionElseTheViewReceivesTheContent() {
        List<ContentInfo> received = new ArrayList<>();
        View view = new View(context);
        // Returning null from an OnReceiveContentListener means all content was consumed, which is
        // what lets commitContent report true below.
        view.setOnReceiveContentListener(new String[]{"image/*"}, (v, got) -> {
            received.add(got);
            return null;
        });
        InputContentInfoCompat denied = new InputContentInfoCompat();
        // requestPermission throws SecurityException here; the commit has to turn that into false
        // and deliver nothing to the view.
        denied.impl = new InputContentImpl(info) {
            @Override
            public void requestPermission() {
                throw new SecurityException("no grant");
            }
        };
        // Flags 1 is passed here, and the throwing permission request makes the commit report
        // false.
        assertFalse(new ContentCommitHelper(view, 0).commitContent(denied, 1, null));
        assertTrue(received.isEmpty());

        InputContentInfoCompat content = new InputContentInfoCompat();
        content.impl = new InputContentImpl(info);
        Bundle extras = new Bundle();
        extras.putString("caller", "ime");
        // The caller's extras travel into the payload along with the content info key.
        assertTrue(new ContentCommitHelper(view, 0).commitContent(content, 1, extras));
        ContentInfo payload = received.get(0);
        assertEquals(image, payload.getClip().getItemAt(0).getUri());
        assertEquals(ContentInfo.SOURCE_INPUT_METHOD, payload.getSource());
        assertEquals(link, payload.getLinkUri());
        assertEquals("ime", payload.getExtras().getString("caller"));
        assertSame(info, payload.getExtras().getParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO"));
        // The caller's Bundle is left without the info key, while the payload's extras carry it,
        // so the key is added to a separate bundle.
        assertFalse(extras.containsKey("androidx.core.view.extra.INPUT_CONTENT_INFO"));
        // A view that keeps none of it leaves the content unconsumed.
        assertFalse(new ContentCommitHelper(new View(context), 0).commitContent(content, 0, null));
    }
}
