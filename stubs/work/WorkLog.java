// Stand-in for WorkManager's Logger: records its messages.
package work;

import java.util.ArrayList;
import java.util.List;

public class WorkLog {
    static final WorkLog instance = new WorkLog();
    public final List<String> messages = new ArrayList<>();

    public static WorkLog get() {
        return instance;
    }

    /**
     * The tag is dropped and nothing reaches Logcat.
     */
    public void error(String tag, String message) {
        messages.add(message);
    }

    public void debug(String tag, String message, Throwable... errors) {
        messages.add(message);
    }
}
