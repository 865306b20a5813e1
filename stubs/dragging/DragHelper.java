// Stand-in for androidx ViewDragHelper: holds its settling flag and drag state.
package dragging;

public class DragHelper {
    public boolean settling;
    public int dragState;

    public boolean isSettling() {
        return settling;
    }

    public void setDragState(int state) {
        dragState = state;
    }
}
