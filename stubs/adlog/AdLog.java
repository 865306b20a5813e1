// Stand-in for the ads SDK's logger: records its messages.
package adlog;

import java.util.ArrayList;
import java.util.List;

public class AdLog {
    public static final List<String> messages = new ArrayList<>();

    public static void warn(String message, Throwable error) {
        messages.add(message);
    }

    public static void error(String message, Throwable error) {
        messages.add(message);
    }
}
