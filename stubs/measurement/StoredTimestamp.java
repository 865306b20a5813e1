// Stand-in for the measurement SDK's stored timestamp preference.
package measurement;

import java.util.concurrent.atomic.AtomicLong;

public class StoredTimestamp extends AtomicLong {
}
