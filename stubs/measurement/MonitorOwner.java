// Stand-in for the measurement SDK's lifecycle owner (its name is obfuscated): it holds the monitor a background transition acts on.
package measurement;

public class MonitorOwner {
    public LifecycleMonitor monitor;
}
