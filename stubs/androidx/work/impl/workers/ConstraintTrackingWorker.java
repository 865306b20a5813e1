// Stand-in for WorkManager's ConstraintTrackingWorker.
package androidx.work.impl.workers;

import androidx.work.impl.utils.futures.SettableFuture;

public class ConstraintTrackingWorker extends work.ListenableWorker {
    public static final String TAG = "ConstraintTrkngWrkr";
    public final SettableFuture future = new SettableFuture();
    public work.ListenableWorker delegate;
    public Object workerParameters;
    public final Object lock = new Object();
    public volatile boolean areConstraintsUnmet;

    /**
     * WorkManager's version also queues running the delegate here.
     */
    @Override
    public SettableFuture startWork() {
        return future;
    }
}
