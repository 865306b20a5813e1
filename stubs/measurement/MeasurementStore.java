// Stand-in for the measurement SDK's local store: holds the database the coordinator gives it.
package measurement;

import android.database.sqlite.SQLiteDatabase;

public class MeasurementStore extends Component {
    public SQLiteDatabase database;

    public MeasurementStore(UploadCoordinator coordinator) {
        super(coordinator);
        database = coordinator.database;
    }

    public void prepare() {
    }

    public boolean hasDatabase() {
        return database != null;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public MeasurementLog logger() {
        return coordinator.logger();
    }
}
