// Stand-in for the measurement SDK's service: holds its parts.
package measurement;

public class MeasurementService {
    public MeasurementConfig config = new MeasurementConfig();
    public MeasurementLog log = new MeasurementLog();
    public MeasurementUtils utils;
    public TriggerRegistrar triggerRegistrar;
    public ServiceClient client;

    public ServiceClient serviceClient() {
        return client;
    }

    public static void requireUtils(MeasurementUtils utils) {
        if (utils == null) throw new IllegalStateException("Component not created");
    }

    public static void requireRegistrar(TriggerRegistrar registrar) {
        if (registrar == null) throw new IllegalStateException("Component not created");
    }

    public static void requireLog(MeasurementLog log) {
        if (log == null) throw new IllegalStateException("Component not created");
    }
}
