// Stand-in for the measurement SDK's upload coordinator: holds its components, counts pending runs.
package measurement;

import android.database.sqlite.SQLiteDatabase;

public class UploadCoordinator {
    public final Component worker = new Component();
    public MeasurementConfig config = new MeasurementConfig();
    public MeasurementLog log = new MeasurementLog();
    public ConfigSource configSource;
    public SQLiteDatabase database;
    public UploadHelper uploadHelper;
    public MeasurementStore store;
    public UploadState uploadState;
    public UploadPlanner uploadPlanner;
    public UploadValidator uploadValidator;
    public UploadScheduler uploadScheduler;
    public UploadRunner uploadRunner;
    public int startedComponents, expectedComponents = 5, pendingRuns;
    public boolean initialized;

    public Component worker() {
        return worker;
    }

    public MeasurementConfig config() {
        return config;
    }

    public MeasurementLog logger() {
        return log;
    }

    public static void requireInitialized(Component component) {
        if (component == null) throw new IllegalStateException("Upload Component not created");
        if (!component.initialized) throw new IllegalStateException("Component not initialized");
    }

    public void runPending() {
        pendingRuns++;
    }
}
