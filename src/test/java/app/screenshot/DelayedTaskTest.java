/*
 * Exercises DelayedTask, a Runnable whose run() acts on its target according to a kind number
 * passed in or chosen by a constructor overload. The kinds covered are measurement uploads and
 * triggers, a ConstraintTrackingWorker that delegates to another worker, task listener completion,
 * bottom sheet settling, drag state reset, list auto-scroll and ads listener notifications. Each
 * case builds plain targets with public fields, runs a task once or twice, and reads the fields
 * back. MeasurementFlags values are static and are set here without being reset, so later tests in
 * the same JVM see them.
 */
package app.screenshot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import measurement.BackgroundTransition;
import measurement.ConfigSource;
import measurement.LifecycleMonitor;
import measurement.MeasurementFlags;
import measurement.MeasurementService;
import measurement.MeasurementUtils;
import measurement.MonitorOwner;
import measurement.ServiceClient;
import measurement.TimerStep;
import measurement.TriggerRegistrar;
import measurement.UploadCoordinator;
import measurement.UploadOptions;
import measurement.UploadRunner;

@RunWith(RobolectricTestRunner.class)
public class DelayedTaskTest {
    /**
     * Input-data key the worker reads the delegate's class name from; worker() stores the name
     * under it.
     */
    static final String DELEGATE_KEY = "androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME";
    final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void measurementKindsRunPendingWorkSetUpUploadsGoToBackgroundAndRegisterTriggers() throws Exception {
        UploadCoordinator coordinator = new UploadCoordinator();
        // The (runner, true) overload selects the kind that runs pending work, which raises
        // pendingRuns from 0 to 1.
        new DelayedTask(new UploadRunner(coordinator), true).run();
        assertEquals(1, coordinator.pendingRuns);

        // Kind 19: one trigger uri older than the 30-day maximum age is pruned.
        SQLiteDatabase database = SQLiteDatabase.create(null);
        database.execSQL("create table trigger_uris (uri text, timestamp_millis integer)");
        // One row is inserted now and one 40 days back, so against the 30-day limit exactly one
        // row is older and gets deleted, leaving 1.
        for (long age : new long[]{0, 40L * 24 * 3600 * 1000}) {
            ContentValues row = new ContentValues();
            row.put("timestamp_millis", System.currentTimeMillis() - age);
            database.insert("trigger_uris", null, row);
        }
        MeasurementFlags.triggerUriMaxAge.value = 2592000000L;
        coordinator.database = database;
        coordinator.configSource = new ConfigSource();
        // The (coordinator, options) overload initializes the coordinator, runs pending work again
        // (2 in all), records a first run time and attaches the config source, besides pruning.
        new DelayedTask(coordinator, new UploadOptions()).run();
        assertTrue(coordinator.initialized && coordinator.pendingRuns == 2 && coordinator.uploadState.firstRunTime.get() > 0);
        assertSame(coordinator.configSource, coordinator.config.source);
        assertEquals(1, DatabaseUtils.queryNumEntries(database, "trigger_uris"));
        database.close();
        assertEquals(List.of("Deleted stale trigger uris. rowsDeleted"), coordinator.log.info.messages);

        // Kind 18: with no bound service the background call is queued without a version check.
        MeasurementService service = new MeasurementService();
        service.triggerRegistrar = new TriggerRegistrar();
        // The registrar and the service point at each other; kind 20 later reaches the registrar
        // through the service.
        service.triggerRegistrar.service = service;
        service.client = new ServiceClient();
        LifecycleMonitor monitor = new LifecycleMonitor();
        monitor.service = service;
        BackgroundTransition transition = new BackgroundTransition();
        transition.owner = new MonitorOwner();
        transition.owner.monitor = monitor;
        transition.elapsedMillis = 1234;
        // Kind 18 is checked with both static flags set to true, and they stay set for the rest of
        // the run.
        MeasurementFlags.timerOrder.value = true;
        MeasurementFlags.backgroundServiceCall.value = true;
        new DelayedTask(transition, 18).run();
        // Going to background marks the monitor, stores the flag in preferences and cancels the
        // session timer's step, and the transition's elapsed time is copied onto the timer.
        assertTrue(monitor.inBackground && monitor.preferences.backgroundFlag.get() && ((TimerStep) monitor.sessionTimer.step).cancelled);
        assertEquals(1234, monitor.sessionTimer.elapsed);
        // With no bound service, the background call waits in the client's queue.
        assertEquals(1, service.client.queue.size());

        // Kind 20: registration runs on its own thread only when eligible; otherwise a warning.
        service.utils = new MeasurementUtils();
        // With eligibility left at its default, the first run only warns; setting it to 1 makes
        // the second run register.
        new DelayedTask(service, 20).run();
        assertEquals(List.of("registerTrigger called but app not eligible"), service.log.warning.messages);
        service.utils.eligibility = 1;
        new DelayedTask(service, 20).run();
        // Registration happens on another thread, so the test waits up to 5 seconds on a latch
        // instead of reading a flag.
        assertTrue(service.triggerRegistrar.registered.await(5, TimeUnit.SECONDS));
    }

    /**
     * Builds a worker whose delegate class name, factory entry and stored WorkSpec are set; only
     * the name "Delegate" resolves to a worker, and constraintsMet goes onto the stored spec.
     */
    ConstraintTrackingWorker worker(String className, work.ListenableWorker delegate, boolean constraintsMet) {
        ConstraintTrackingWorker worker = new ConstraintTrackingWorker();
        worker.context = context;
        worker.inputData.values.put(DELEGATE_KEY, className);
        worker.workerFactory.workers.put("Delegate", delegate);
        // The spec id equals the worker's id, so the worker finds its own spec in the runtime
        // database.
        workmodel.WorkSpecEntry spec = new workmodel.WorkSpecEntry(worker.getId().toString());
        spec.constraintsMet = constraintsMet;
        workimpl.WorkRuntime.of(context).database.specs.put(spec.id, spec);
        return worker;
    }

    /**
     * The result is read right after run(), so kind 21 must have set the worker's future before
     * returning.
     */
    static Object run(ConstraintTrackingWorker worker) {
        new DelayedTask(worker, 21).run();
        return worker.future.result;
    }

    @Test
    public void workKindPassesTheDelegatesResultOrFailsOrRetries() {
        Object done = new Object();
        work.ListenableWorker delegate = new work.ListenableWorker() {
            @Override
            public SettableFuture startWork() {
                SettableFuture future = new SettableFuture();
                future.set(done);
                return future;
            }
        };
        // Met constraints pass the delegate's result through as the same object, unmet constraints
        // give a retry, and an empty or unknown class name gives a failure.
        assertSame(done, run(worker("Delegate", delegate, true)));
        assertTrue(run(worker("Delegate", delegate, false)) instanceof work.RetryResult);
        assertTrue(run(worker("", delegate, true)) instanceof work.FailureResult);
        assertTrue(run(worker("Unknown", delegate, true)) instanceof work.FailureResult);

        work.ListenableWorker throwing = new work.ListenableWorker() {
            @Override
            public SettableFuture startWork() {
                throw new IllegalStateException("boom");
            }
        };
        // A throwing delegate yields retry when the worker also reports its constraints as unmet,
        // and failure otherwise.
        ConstraintTrackingWorker unmet = worker("Delegate", throwing, true);
        unmet.areConstraintsUnmet = true;
        assertTrue(run(unmet) instanceof work.RetryResult);
        assertTrue(run(worker("Delegate", throwing, true)) instanceof work.FailureResult);
    }

    @Test
    public void taskBottomSheetDragAndAutoScrollKindsActOnTheirTargets() {
        List<String> seen = new ArrayList<>();
        tasks.ListenerRegistration registration = new tasks.ListenerRegistration();
        registration.listener = (tasks.TaskHandle) () -> seen.add("complete");
        new DelayedTask(registration, 22).run();
        // With the listener cleared, kind 22 does nothing, so seen keeps a single entry.
        registration.listener = null;
        new DelayedTask(registration, 22).run();
        assertEquals(List.of("complete"), seen);

        BottomSheetBehavior behavior = new BottomSheetBehavior();
        behavior.viewDragHelper = new dragging.DragHelper();
        behavior.viewDragHelper.settling = true;
        bottomsheet.SettleRunnable settle = new bottomsheet.SettleRunnable();
        settle.behavior = behavior;
        settle.targetState = 4;
        // While the drag helper is still settling, kind 23 leaves the runnable posted; once
        // settling stops it unposts and moves the behavior from state 2 to the target state 4.
        new DelayedTask(settle, 23).run();
        assertTrue(settle.isPosted);
        behavior.viewDragHelper.settling = false;
        behavior.state = 2;
        new DelayedTask(settle, 23).run();
        assertTrue(!settle.isPosted && behavior.state == 4);

        behavior.viewDragHelper.dragState = 2;
        // Kind 25 resets the drag state from 2 to 0.
        new DelayedTask(behavior.viewDragHelper, 25).run();
        assertEquals(0, behavior.viewDragHelper.dragState);

        // Kind 24: value 0.5 over 16 ms at scale 1 scrolls 16 px, after one cancel sent to the view.
        int[] scrolled = {0};
        autoscroll.ListAutoScroller scroller = new autoscroll.ListAutoScroller();
        scroller.listView = new ListView(context) {
            @Override
            public void scrollListBy(int y) {
                scrolled[0] += y;
            }
        };
        scroller.targetView = new View(context) {
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                seen.add("touch " + event.getAction());
                return true;
            }
        };
        // needsCancel makes the run send the target view a touch event first; action 3 is
        // MotionEvent.ACTION_CANCEL.
        scroller.animating = scroller.needsCancel = true;
        long now = AnimationUtils.currentAnimationTimeMillis();
        // Setting both startTime and deltaTime to now minus 16 gives this single run exactly 16 ms
        // of elapsed time.
        scroller.ramp.startTime = scroller.ramp.deltaTime = now - 16;
        scroller.ramp.stopValue = 0.5f;
        new DelayedTask(scroller, 24).run();
        assertEquals(16, scrolled[0]);
        // "complete" is left over from kind 22 earlier in this test, since both cases share the
        // seen list.
        assertEquals(List.of("complete", "touch 3"), seen);
        // A stop more than rampDownDuration (500 ms) ago ends the animation.
        scroller.ramp.stopTime = now;
        // Advancing the clock by one second puts the stop 1000 ms back, past the 500 ms ramp-down,
        // so the next run clears animating.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        new DelayedTask(scroller, 24).run();
        assertFalse(scroller.animating);
    }

    @Test
    public void adsKindsNotifyTheirListenersAndLogRemoteFailures() {
        // AdLog.messages is static, so it is cleared first to keep the final comparison exact.
        adlog.AdLog.messages.clear();
        List<Object> seen = new ArrayList<>();
        adclient.StubAdManager manager = new adclient.StubAdManager();
        manager.listener = seen::add;
        adclient.StubAdLoader loader = new adclient.StubAdLoader();
        loader.owner = manager;
        adclient.StubQueryLoader queryLoader = new adclient.StubQueryLoader();
        queryLoader.callback = seen::add;
        adclient.AdEventListener remote = code -> seen.add("remote " + code);
        // Kinds 26 and 27 both reach the manager's listener with code 1, kind 28 hands an empty
        // list to the query callback, and kind 99 calls the remote listener with code 1;
        // DelayedTask(99) alone has no target and adds nothing.
        new DelayedTask(loader, 26).run();
        new DelayedTask(manager, 27).run();
        new DelayedTask(queryLoader, 28).run();
        new DelayedTask(remote, 99).run();
        new DelayedTask(99).run();
        assertEquals(List.of(1, 1, List.of(), "remote 1"), seen);

        manager.listener = code -> {
            throw new RemoteException();
        };
        // A RemoteException from a listener is caught and logged rather than thrown out of run().
        new DelayedTask(manager, 27).run();
        new DelayedTask((adclient.AdEventListener) code -> {
            throw new RemoteException();
        }, 99).run();
        assertEquals(List.of("Could not notify onAdFailedToLoad event.", "#007 Could not call remote method."), adlog.AdLog.messages);
    }
}
