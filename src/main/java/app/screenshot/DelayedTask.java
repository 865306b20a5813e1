/*
 * Runs one of many unrelated deferred actions, chosen by the kind number fixed at construction, on
 * the object held in target. Kinds 0 to 15 re-enable the thirdButton of the activity or host
 * reached through a click listener, and 16 leaves the splash screen. Kinds 17 to 20 drive the
 * measurement upload and trigger code, and 21 runs a constraint-checked WorkManager delegate.
 * Kinds 22 to 25 finish task, bottom-sheet, auto-scroll and drag-helper steps, and 26 onward
 * report a failed ad load or an empty query result to a remote callback. A task is posted to a
 * handler, view or thread and runs there; only kind 24 reposts itself.
 */
package app.screenshot;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.telronia.palestinewallpapers.setup1;
import com.telronia.palestinewallpapers.splash;

import java.util.Collections;

public final class DelayedTask implements Runnable {
    /**
     * The object the selected kind acts on; each case casts it to its own type, so a target of the
     * wrong type throws ClassCastException when run.
     */
    public Object target;
    /**
     * Selects the branch in run(); any number outside 0 to 28 falls to the default branch, which
     * treats target as a remote ad listener.
     */
    public final int kind;

    /**
     * Leaves target null, so it must be assigned before run() for every kind except the default
     * one, which checks target for null itself.
     */
    public DelayedTask(int kind) {
        this.kind = kind;
    }

    /**
     * Fixes kind at 17, so run() calls runPending on the given runner's coordinator.
     */
    public DelayedTask(measurement.UploadRunner target, boolean flag) {
        kind = 17;
        this.target = target;
    }

    /**
     * Fixes kind at 19, so run() builds and starts the upload components of the given coordinator.
     */
    public DelayedTask(measurement.UploadCoordinator target, measurement.UploadOptions options) {
        kind = 19;
        this.target = target;
    }

    public DelayedTask(Object target, int kind) {
        this.kind = kind;this.target = target;
    }
    @Override
    public final void run() {
    // Each kind runs a different deferred action on target
    switch (kind) {
        // Kinds 0 to 15 differ only in the listener class cast; each reaches the activity or host
        // through the listener and re-enables its thirdButton, so the listener's type must match
        // the kind.
        case 0:
            ((Setup62NavShareClickListener) target).activity.thirdButton.setEnabled(true);
            break;
        case 1:
            ((MenuClickListener63) target).activity.thirdButton.setEnabled(true);
            break;
        case 2:
            ((PageShareClickListener) target).activity.thirdButton.setEnabled(true);
            break;
        case 3:
            ((TutorialShareClickListener) target).activity.thirdButton.setEnabled(true);
            break;
        case 4:
            ((ShareButtonListenerOne) target).host.thirdButton.setEnabled(true);
            break;
        case 5:
            ((ShareButtonListenerFour) target).host.thirdButton.setEnabled(true);
            break;
        case 6:
            ((NavShareClickListenerThree) target).activity.thirdButton.setEnabled(true);
            break;
        case 7:
            ((ScreenshotShareClickListenerA) target).activity.thirdButton.setEnabled(true);
            break;
        case 8:
            ((ScreenshotShareClickListenerD) target).activity.thirdButton.setEnabled(true);
            break;
        case 9:
            ((NavigateShareClickAction) target).activity.thirdButton.setEnabled(true);
            break;
        case 10:
            ((ScreenshotMenuClickListenerB) target).activity.thirdButton.setEnabled(true);
            break;
        case 11:
            ((WallpaperButtonListenerTimed) target).activity.thirdButton.setEnabled(true);
            break;
        case 12:
            ((WallpaperButtonListenerLate) target).host.thirdButton.setEnabled(true);
            break;
        case 13:
            ((ScreenshotShareClickListener) target).activity.thirdButton.setEnabled(true);
            break;
        case 14:
            ((WallpaperButtonListenerFinal) target).activity.thirdButton.setEnabled(true);
            break;
        case 15:
            ((Setup9ClickListener) target).activity.thirdButton.setEnabled(true);
            break;
        case 16:
            splash activity = (splash) target;
            // The next screen is started from the splash context first, and the splash activity is
            // then finished so back navigation does not return to it.
            Intent intent = new Intent(activity, setup1.class);
            activity.startActivity(intent);
            // Finish the splash activity
            activity.finish();
            break;
        case 17:
            ((measurement.UploadRunner) target).coordinator.runPending();
            break;
        case 18:
            // Handles the app moving to the background. It sets the background flag and
            // inBackground even while the service config is paused, and only skips the session
            // timer update in that case.
            measurement.BackgroundTransition transition = (measurement.BackgroundTransition) target;
            measurement.MonitorOwner owner = transition.owner;
            owner.monitor.checkOnThread();
            measurement.LifecycleMonitor monitor = owner.monitor;
            monitor.logger().verbose.log("Application going to the background");
            monitor.preferences().backgroundFlag.set(true);
            monitor.checkOnThread();
            monitor.inBackground = true;
            measurement.MeasurementService service = (measurement.MeasurementService) monitor.service;
            if (!service.config.isPaused()) {
                // The timerOrder flag only picks the order of two steps: when enabled the timer is
                // updated with the elapsed millis before its step is cancelled, otherwise the step
                // is cancelled first.
                boolean timerFirst = service.config.isEnabled(null, measurement.MeasurementFlags.timerOrder);
                long elapsed = transition.elapsedMillis;
                measurement.SessionTimer timer = monitor.sessionTimer;
                if (timerFirst) {
                    timer.update(elapsed, false, false);
                    ((measurement.TimerStep) timer.step).cancel();
                } else {
                    ((measurement.TimerStep) timer.step).cancel();
                    timer.update(elapsed, false, false);
                }
            }
            // The background timestamp is logged on every run, paused or not.
            monitor.logger().debug.log(transition.timestampMillis, "Application backgrounded at: timestamp_millis");
            // The background service call goes out only if backgroundServiceCall is enabled on
            // both the monitor's service config and the registrar's service config.
            measurement.Flag serviceCallFlag = measurement.MeasurementFlags.backgroundServiceCall;
            if (service.config.isEnabled(null, serviceCallFlag)) {
                measurement.TriggerRegistrar registrar = monitor.triggerRegistrar();
                registrar.checkOnThread();
                registrar.checkInitialized();
                measurement.MeasurementService registrarService = (measurement.MeasurementService) registrar.service;
                if (registrarService.config.isEnabled(null, serviceCallFlag)) {
                    measurement.ServiceClient client = registrarService.serviceClient();
                    client.checkOnThread();
                    client.checkInitialized();
                    // A request is enqueued when no service is bound, or when the reported service
                    // version is at least 242600; with a bound service below that version nothing
                    // is sent.
                    if (!client.hasService() || client.utils().serviceVersion() >= 242600) {
                        measurement.ServiceClient requestClient = registrarService.serviceClient();
                        requestClient.checkOnThread();
                        requestClient.checkInitialized();
                        measurement.ServiceRequest request = requestClient.createRequest(true);
                        requestClient.enqueue(new measurement.ServiceCall(requestClient, request, 1));
                    }
                }
            }
        break;
        case 19:
            // Builds the upload components in a fixed order, calling initialize() on each before
            // storing it on the coordinator. It then compares startedComponents with
            // expectedComponents; a mismatch is only logged, and initialization still completes.
            measurement.UploadCoordinator coordinator = (measurement.UploadCoordinator) target;
            coordinator.worker().checkOnThread();
            measurement.UploadHelper uploadHelper = new measurement.UploadHelper(coordinator);
            coordinator.uploadHelper = uploadHelper;
            measurement.MeasurementStore store = new measurement.MeasurementStore(coordinator);
            store.initialize();
            coordinator.store = store;
            measurement.MeasurementConfig coordinatorConfig = coordinator.config();
            measurement.ConfigSource configSource = coordinator.configSource;
            checks.Checks.checkNotNull(configSource);
            coordinatorConfig.source = configSource;
            measurement.UploadState uploadState = new measurement.UploadState(coordinator);
            uploadState.initialize();
            coordinator.uploadState = uploadState;
            measurement.UploadPlanner uploadPlanner = new measurement.UploadPlanner(coordinator);
            uploadPlanner.initialize();
            coordinator.uploadPlanner = uploadPlanner;
            measurement.UploadValidator uploadValidator = new measurement.UploadValidator(coordinator, 1);
            uploadValidator.initialize();
            coordinator.uploadValidator = uploadValidator;
            measurement.UploadScheduler uploadScheduler = new measurement.UploadScheduler(coordinator);
            uploadScheduler.initialize();
            coordinator.uploadScheduler = uploadScheduler;
            coordinator.uploadRunner = new measurement.UploadRunner(coordinator);
            if (coordinator.startedComponents != coordinator.expectedComponents) {
                coordinator.logger().error.log(coordinator.startedComponents, coordinator.expectedComponents, "Not all upload components initialized");
            }
            // initialized is set after the component check whatever its result, and the store is
            // prepared before any stale rows are pruned.
            coordinator.initialized = true;
            coordinator.worker().checkOnThread();
            measurement.MeasurementStore uploadStore = coordinator.store;
            measurement.UploadCoordinator.requireInitialized(uploadStore);
            uploadStore.prepare();
            measurement.MeasurementStore triggerStore = coordinator.store;
            measurement.UploadCoordinator.requireInitialized(triggerStore);
            triggerStore.checkOnThread();
            triggerStore.checkInitialized();
            if (triggerStore.hasDatabase()) {
                measurement.Flag maxAgeFlag = measurement.MeasurementFlags.triggerUriMaxAge;
                // A configured maximum age of 0 turns pruning off entirely.
                if (((Long) maxAgeFlag.get(null)).longValue() != 0) {
                    // The delete measures the absolute distance from now, so rows far in the
                    // future are removed too. With now 10,000 and a maximum age of 3,000, rows at
                    // 6,000 and 14,000 both go and one at 8,000 stays.
                    SQLiteDatabase database = triggerStore.getDatabase();
                    // Drop trigger URIs older than the configured maximum age
                    int deleted = database.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(maxAgeFlag.get(null))});
                    if (deleted > 0) {
                        triggerStore.logger().info.log(Integer.valueOf(deleted), "Deleted stale trigger uris. rowsDeleted");
                    }
                }
            }
            // firstRunTime is written only while it still holds 0, so later runs keep the first
            // recorded time.
            if (coordinator.uploadState.firstRunTime.get() == 0) {
                measurement.StoredTimestamp firstRunTime = coordinator.uploadState.firstRunTime;
                firstRunTime.set(System.currentTimeMillis());
            }
            // Pending uploads are run last, once every component is assigned.
            coordinator.runPending();
        break;
        case 20:
            measurement.MeasurementService triggerService = (measurement.MeasurementService) target;
            measurement.MeasurementUtils utils = triggerService.utils;
            measurement.MeasurementService.requireUtils(utils);
            utils.checkOnThread();
            // Only an eligibility result of 1 starts registration, on a new thread through a
            // RegistrarTask of kind 3; any other value only logs a warning.
            if (utils.triggerEligibility() == 1) {
                measurement.TriggerRegistrar triggerRegistrar = triggerService.triggerRegistrar;
                measurement.MeasurementService.requireRegistrar(triggerRegistrar);
                measurement.RegistrarTask registrarTask = new measurement.RegistrarTask(3);
                registrarTask.target = triggerRegistrar;
                new Thread(registrarTask).start();
            } else {
                measurement.MeasurementLog triggerLog = triggerService.log;
                measurement.MeasurementService.requireLog(triggerLog);
                triggerLog.warning.log("registerTrigger called but app not eligible");
            }
        break;
        case 21:
            ConstraintTrackingWorker worker = (ConstraintTrackingWorker) target;
            // Delegates to the worker class named in the input data, and each path ends by setting
            // worker.future or handing it to a result listener. The result is failure for a
            // missing name, a delegate that can't be created or a missing work spec, and retry
            // when constraints are unmet.
            String className = worker.getInputData().getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
            // TextUtils.isEmpty is true for both null and "", so a missing key and an empty name
            // both fail here.
            if (TextUtils.isEmpty(className)) {
                work.WorkLog.get().error(ConstraintTrackingWorker.TAG, "No worker to delegate to.");
                worker.future.set(new work.FailureResult());
            } else {
                worker.delegate = worker.getWorkerFactory().createWorkerWithDefaultFallback(worker.getApplicationContext(), className, worker.workerParameters);
                if (worker.delegate != null) {
                    workimpl.WorkRuntime runtime = workimpl.WorkRuntime.of(worker.getApplicationContext());
                    workmodel.WorkSpecEntry spec = runtime.database.specDao().findSpec(worker.getId().toString());
                    // When no spec is stored for this id, the result is failure rather than retry.
                    if (spec == null) {
                            work.FailureResult failure = new work.FailureResult();
                            worker.future.set(failure);
                    } else {
                        constraints.ConstraintChecker checker = new constraints.ConstraintChecker(worker.getApplicationContext(), worker.getTaskExecutor(), worker);
                        // The checker is given only this worker's spec, so areAllMet answers for
                        // this id alone.
                        checker.replace(Collections.singletonList(spec));
                        if (!checker.areAllMet(worker.getId().toString())) {
                            work.WorkLog.get().debug(ConstraintTrackingWorker.TAG, "Constraints not met for delegate " + className + ". Requesting retry.");
                            work.RetryResult retry = new work.RetryResult();
                            worker.future.set(retry);
                        } else {
                            work.WorkLog.get().debug(ConstraintTrackingWorker.TAG, "Constraints met for delegate " + className);
                            try {
                                // startWork is called on this thread, and the end of the
                                // delegate's future is observed by a DelegateResultListener on the
                                // background executor.
                                SettableFuture startWork = worker.delegate.startWork();
                                startWork.addListener(new work.DelegateResultListener(worker, startWork, 14, false), worker.getBackgroundExecutor());
                            } catch (Throwable th) {
                                work.WorkLog.get().debug(ConstraintTrackingWorker.TAG, "Delegated worker " + className + " threw exception in startWork.", th);
                                // If startWork throws, the outcome is picked while holding
                                // worker.lock. It is RetryResult when worker.areConstraintsUnmet is set
                                // and FailureResult otherwise.
                                synchronized (worker.lock) {
                                        if (worker.areConstraintsUnmet) {
                                            work.WorkLog.get().debug(ConstraintTrackingWorker.TAG, "Constraints were unmet, Retrying.");
                                            work.RetryResult unmetRetry = new work.RetryResult();
                                            worker.future.set(unmetRetry);
                                        } else {
                                            work.FailureResult startFailure = new work.FailureResult();
                                            worker.future.set(startFailure);
                                        }
                                    }
                                
                            }
                        }
                    }
            } else {
                work.WorkLog.get().debug(ConstraintTrackingWorker.TAG, "No worker to delegate to.");
                worker.future.set(new work.FailureResult());
            }
        }
        break;
        case 22:
            tasks.ListenerRegistration registration = (tasks.ListenerRegistration) target;
            synchronized (registration.lock) {
                // Reading the listener and notifying it both happen under registration.lock; a
                // null listener means nothing is notified.
                tasks.TaskHandle handle = (tasks.TaskHandle) registration.listener;
                if (handle != null) {
                    handle.notifyComplete();
                }
            }
            break;
        case 23:
            bottomsheet.SettleRunnable settle = (bottomsheet.SettleRunnable) target;
            settle.isPosted = false;
            BottomSheetBehavior behavior = (BottomSheetBehavior) settle.behavior;
            dragging.DragHelper dragHelper = behavior.viewDragHelper;
            // Settling continues while the drag helper is still settling. Otherwise the target
            // state is applied only when behavior.state is 2 (STATE_SETTLING).
            if (dragHelper != null && dragHelper.isSettling()) {
                settle.continueSettlingTo(settle.targetState);
            } else if (behavior.state == 2) {
                behavior.setStateInternal(settle.targetState);
            }
        break;
        case 24:
            autoscroll.ListAutoScroller scroller = (autoscroll.ListAutoScroller) target;
            // Nothing happens once animating is false. A frame that can't scroll clears it, and
            // only a scrolling frame reposts this task, so the loop ends by itself.
            if (scroller.animating) {
                if (scroller.needsReset) {
                    // A reset restarts the ramp at the current animation time: stopTime -1 marks
                    // it as not stopping, deltaTime set to now makes the first step measure from
                    // here, and stopValue becomes 0.5.
                    scroller.needsReset = false;
                    autoscroll.ScrollRamp ramp = scroller.ramp;
                    long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                    ramp.startTime = currentAnimationTimeMillis;
                    ramp.stopTime = -1;
                    ramp.deltaTime = currentAnimationTimeMillis;
                    ramp.stopValue = 0.5f;
                }
                autoscroll.ScrollRamp activeRamp = scroller.ramp;
                long stopTime = activeRamp.stopTime;
                // Scrolling goes on while the ramp has no stop time, or until rampDownDuration has
                // passed after it; with stopTime 1,000 and rampDownDuration 500, frames keep
                // running up to time 1,500.
                if (stopTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= activeRamp.rampDownDuration + stopTime) {
                    if (scroller.canScroll()) {
                        View view = scroller.targetView;
                        if (scroller.needsCancel) {
                            scroller.needsCancel = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // The cancel event is sent once so the view drops its own touch handling
                            // while the list scrolls.
                            MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                            view.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }
                        // A deltaTime of 0 means no start time was recorded, and the elapsed time
                        // would otherwise be measured from 0.
                        if (activeRamp.deltaTime == 0) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long now = AnimationUtils.currentAnimationTimeMillis();
                        float value = activeRamp.getValueAt(now);
                        long elapsedDelta = now - activeRamp.deltaTime;
                        activeRamp.deltaTime = now;
                        // The step is (4v - 4v²) × elapsed ms × scale, a curve that is 0 at v 0
                        // and v 1 and peaks at v 0.5. For v 0.5, 16 ms and scale 0.5 it scrolls
                        // 1.0 × 16 × 0.5 = 8 px, and the int cast drops any fraction.
                        scroller.listView.scrollListBy((int) (((4.0f * value) + ((-4.0f) * value * value)) * elapsedDelta * activeRamp.scale));
                        // Reposting on the next animation frame keeps the loop going for as long
                        // as the list can scroll.
                        view.postOnAnimation(this);
                    } else {
                        scroller.animating = false;
                    }
                } else {
                    scroller.animating = false;
                }
            }
        break;
        case 25:
            ((dragging.DragHelper) target).setDragState(0);
        break;
        case 26:
            // Kinds 26 to 28 reach their remote callback through a stub's field, and the default
            // kind uses target itself. Failures send code 1 and the query callback gets an empty
            // list. A RemoteException is logged rather than thrown, so run() still returns
            // normally.
            adclient.AdEventListener loaderListener = ((adclient.StubAdLoader) target).owner.listener;
            if (loaderListener != null) {
                try {
                    loaderListener.onAdFailedToLoad(1);
                } catch (RemoteException e) {
                    adlog.AdLog.warn("Could not notify onAdFailedToLoad event.", e);
                }
            }
        break;
        case 27:
            adclient.AdEventListener managerListener = ((adclient.StubAdManager) target).listener;
            if (managerListener != null) {
                try {
                    managerListener.onAdFailedToLoad(1);
                } catch (RemoteException e) {
                    adlog.AdLog.warn("Could not notify onAdFailedToLoad event.", e);
                }
            }
        break;
        case 28:
            adclient.QueryCallback queryCallback = ((adclient.StubQueryLoader) target).callback;
            if (queryCallback != null) {
                try {
                    queryCallback.onComplete(Collections.emptyList());
                } catch (RemoteException e) {
                    adlog.AdLog.warn("Could not notify onComplete event.", e);
                }
            }
        break;
        default:
            adclient.AdEventListener remoteListener = (adclient.AdEventListener) target;
            if (remoteListener != null) {
                try {
                    remoteListener.onAdFailedToLoad(1);
                } catch (RemoteException e) {
                    adlog.AdLog.error("#007 Could not call remote method.", e);
                }
            }

        break;
    }
}


}
