// Stand-in for the measurement SDK's go-to-background event.
package measurement;

public class BackgroundTransition {
    public com.google.android.gms.internal.measurement.R1 owner;
    public long elapsedMillis, timestampMillis;
}
