// Stand-in for WorkManager's SettableFuture (j: set): listeners run once a value is set.
package futures;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class ResultFuture {
    public Object result;
    public boolean done;
    final List<Runnable> listeners = new ArrayList<>();

    public boolean j(Object value) {
        synchronized (this) {
            if (done) return false;
            result = value;
            done = true;
        }
        for (Runnable listener : listeners) listener.run();
        return true;
    }

    public void addListener(Runnable listener, Executor executor) {
        Runnable call = () -> executor.execute(listener);
        synchronized (this) {
            if (!done) {
                listeners.add(call);
                return;
            }
        }
        call.run();
    }
}
