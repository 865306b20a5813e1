// Stand-in for WorkManager's SettableFuture: listeners run once a value is set.
package androidx.work.impl.utils.futures;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Unlike androidx's SettableFuture, this stub has no get, cancel or setException; callers read
 * result directly.
 */
public class SettableFuture {
    public Object result;
    public boolean done;
    final List<Runnable> listeners = new ArrayList<>();

    public boolean set(Object value) {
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
