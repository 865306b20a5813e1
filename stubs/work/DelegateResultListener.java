// Stand-in for a merged runnable of the ads SDK's package (its name is obfuscated); kind 14 passes a delegate worker's result to its ConstraintTrackingWorker.
package work;

import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;

public class DelegateResultListener implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final SettableFuture future;
    public final int kind;

    public DelegateResultListener(ConstraintTrackingWorker worker, SettableFuture future, int kind, boolean flag) {
        this.worker = worker;
        this.future = future;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (worker.lock) {
            worker.future.set(worker.areConstraintsUnmet ? new RetryResult() : future.result);
        }
    }
}
