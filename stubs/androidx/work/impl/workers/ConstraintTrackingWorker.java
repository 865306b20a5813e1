// Stand-in for WorkManager's ConstraintTrackingWorker (A: result, B: delegate, x: params, y: lock, z: constraints unmet).
package androidx.work.impl.workers;

public class ConstraintTrackingWorker extends work.ListenableWorker {
    public static final String C = "ConstraintTrkngWrkr";
    public final futures.ResultFuture A = new futures.ResultFuture();
    public work.ListenableWorker B;
    public Object x;
    public final Object y = new Object();
    public volatile boolean z;

    @Override
    public futures.ResultFuture startWork() {
        return A;
    }
}
