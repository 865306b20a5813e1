// Stand-in for WorkManagerImpl: one runtime whose database holds the work specs it is given.
package workimpl;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class WorkRuntime {
    public static class Database {
        public final Map<String, workmodel.WorkSpecEntry> specs = new HashMap<>();

        public Database specDao() {
            return this;
        }

        public workmodel.WorkSpecEntry findSpec(String id) {
            return specs.get(id);
        }
    }

    static final WorkRuntime instance = new WorkRuntime();
    public final Database database = new Database();

    public static WorkRuntime of(Context context) {
        return instance;
    }
}
