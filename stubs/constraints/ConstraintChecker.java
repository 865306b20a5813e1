// Stand-in for WorkManager's constraint tracker: answers from the specs it is given.
package constraints;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ConstraintChecker {
    public final List<workmodel.WorkSpecEntry> specs = new ArrayList<>();

    /**
     * All arguments are dropped, so the callback never hears of changes.
     */
    public ConstraintChecker(Context context, Object taskExecutor, Object callback) {
    }

    public void replace(List<workmodel.WorkSpecEntry> specs) {
        this.specs.clear();
        this.specs.addAll(specs);
    }

    public boolean areAllMet(String id) {
        for (workmodel.WorkSpecEntry spec : specs) {
            if (spec.id.equals(id) && !spec.constraintsMet) return false;
        }
        return true;
    }
}
