// Stand-in for the SDK's merged runnable; kind 14 passes a delegate worker's result to its ConstraintTrackingWorker.
package com.google.android.gms.internal.ads;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public class oz implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final futures.ResultFuture future;
    public final int kind;

    public oz(ConstraintTrackingWorker worker, futures.ResultFuture future, int kind, boolean flag) {
        this.worker = worker;
        this.future = future;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (worker.y) {
            worker.A.j(worker.z ? new work.RetryResult() : future.result);
        }
    }
}
