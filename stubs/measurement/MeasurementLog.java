// Stand-in for the measurement SDK's logger: each level records its messages.
package measurement;

import java.util.ArrayList;
import java.util.List;

public class MeasurementLog {
    public static class Channel {
        public final List<String> messages = new ArrayList<>();

        // The message comes last, after its values.
        public void log(Object... args) {
            messages.add((String) args[args.length - 1]);
        }
    }

    public final Channel verbose = new Channel(), debug = new Channel(), info = new Channel(), warning = new Channel(), error = new Channel();
}
