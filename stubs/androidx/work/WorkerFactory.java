// Stand-in for WorkManager's WorkerFactory: hands out the workers it holds by class name.
package androidx.work;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import work.ListenableWorker;

public class WorkerFactory {
    public final Map<String, ListenableWorker> workers = new HashMap<>();

    /**
     * Unlisted names give null; WorkManager falls back to reflection.
     */
    public ListenableWorker createWorkerWithDefaultFallback(Context appContext, String workerClassName, Object workerParameters) {
        return workers.get(workerClassName);
    }
}
