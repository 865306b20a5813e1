// Stand-in for the measurement SDK's app lifecycle monitor.
package measurement;

import java.util.concurrent.atomic.AtomicBoolean;

public class LifecycleMonitor extends Component {
    public static class Preferences {
        public final AtomicBoolean backgroundFlag = new AtomicBoolean();
    }

    public Object service;
    public boolean inBackground;
    public SessionTimer sessionTimer = new SessionTimer();
    public final Preferences preferences = new Preferences();

    public MeasurementLog logger() {
        return ((MeasurementService) service).log;
    }

    public Preferences preferences() {
        return preferences;
    }

    public TriggerRegistrar triggerRegistrar() {
        return ((MeasurementService) service).triggerRegistrar;
    }
}
