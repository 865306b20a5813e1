/*
 * Brings the app up and down under Robolectric as a real process start would, and opens activities
 * from intents. start clears the androidx.startup and FileProvider static caches and then runs the
 * startup provider; stop undoes the process lifecycle state that start and open leave behind.
 * Tests call start in setup and stop in teardown, with launch, open and next in between.
 */
package com.telronia.palestinewallpapers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.core.content.FileProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;

/** The host's part of a start under Robolectric: startup provider, launcher, screens a started intent opens. */
public final class Host {
    private Host() {
    }

    /** Runs androidx.startup as the platform would (so ProcessLifecycleOwner dispatches), with fresh androidx singletons. */
    public static MyApplication start() throws Exception {
        // AppInitializer keeps a single static instance; clearing it lets the provider run the
        // initializers again for each test's new application.
        Field initializer = AppInitializer.class.getDeclaredField("sInstance");
        initializer.setAccessible(true);
        initializer.set(null, null);
        // FileProvider caches its path strategies statically, so clearing keeps a previous
        // application's entries from being reused.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // The authority must match the startup provider declared in the manifest.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.telronia.palestinewallpapers.androidx-startup");
        return (MyApplication) RuntimeEnvironment.getApplication();
    }

    /** Forgets this test's application; Robolectric leaves its activities started, so the process goes back to the background. */
    public static void stop(MyApplication app) throws Exception {
        LifecycleOwner owner = ProcessLifecycleOwner.get();
        // Removing the observer keeps later tests' process events from reaching this application.
        owner.getLifecycle().removeObserver(app);
        // Zeroed counters plus pauseSent and stopSent make ProcessLifecycleOwner behave as though
        // every activity had stopped, and the registry is then moved back to CREATED.
        for (String counter : new String[]{"startedCounter", "resumedCounter"}) {
            set(owner, counter, 0);
        }
        set(owner, "pauseSent", true);
        set(owner, "stopSent", true);
        ((LifecycleRegistry) owner.getLifecycle()).setCurrentState(Lifecycle.State.CREATED);
    }

    /**
     * Writes a private field by reflection; the field has to be declared on the object's own
     * class, not a superclass.
     */
    static void set(Object owner, String name, Object value) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(owner, value);
    }

    /** The launcher activity from the manifest's launcher intent. */
    public static Activity launch() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Starts, resumes and shows the activity an intent names. */
    public static Activity open(Intent intent) throws Exception {
        // The class comes from the intent's component name, so the intent has to be explicit.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, post-create, resume and visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the screen that the activity asked to start last. */
    public static Activity next(Activity from) throws Exception {
        return open(shadowOf(from).getNextStartedActivity());
    }
}
