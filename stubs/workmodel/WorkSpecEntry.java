// Stand-in for WorkManager's WorkSpec.
package workmodel;

public class WorkSpecEntry {
    public final String id;
    public boolean constraintsMet = true;

    public WorkSpecEntry(String id) {
        this.id = id;
    }
}
