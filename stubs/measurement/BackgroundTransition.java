// Stand-in for the measurement SDK's go-to-background event.
package measurement;

public class BackgroundTransition {
    public MonitorOwner owner;
    public long elapsedMillis, timestampMillis;
}
