// Stand-in for the measurement SDK's flag table.
package measurement;

public class MeasurementFlags {
    public static final Flag timerOrder = new Flag(true);
    public static final Flag backgroundServiceCall = new Flag(true);
    public static final Flag triggerUriMaxAge = new Flag(2592000000L);
}
