// Stand-in for the measurement SDK's config: a flag is on when its value is true.
package measurement;

public class MeasurementConfig {
    public ConfigSource source;
    public boolean paused;

    public boolean isPaused() {
        return paused;
    }

    public boolean isEnabled(String packageName, Flag flag) {
        return Boolean.TRUE.equals(flag.get(packageName));
    }
}
