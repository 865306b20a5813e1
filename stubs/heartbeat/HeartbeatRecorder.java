// Stand-in for Firebase's DefaultHeartBeatController: it records what it is built from and sends nothing.
package heartbeat;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

public class HeartbeatRecorder {
    public final Context context;
    public final String key;
    public final Set<?> listeners;
    public final Supplier<Object> publisher;
    public final Executor executor;

    public HeartbeatRecorder(Context context, String key, Set<?> listeners, Supplier<Object> publisher, Executor executor) {
        this.context = context;
        this.key = key;
        this.listeners = listeners;
        this.publisher = publisher;
        this.executor = executor;
    }
}
