// Stand-in for WorkManager's WorkerFactory (a: createWorker): hands out the workers it holds by class name.
package work;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class WorkerFactory {
    public final Map<String, ListenableWorker> workers = new HashMap<>();

    public ListenableWorker a(Context context, String className, Object params) {
        return workers.get(className);
    }
}
