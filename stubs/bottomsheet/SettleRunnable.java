// Stand-in for Material's bottom-sheet settle runnable: continuing reposts it.
package bottomsheet;

public class SettleRunnable {
    public Object behavior;
    public int targetState;
    public boolean isPosted;

    /**
     * Material also posts the runnable.
     */
    public void continueSettlingTo(int state) {
        targetState = state;
        isPosted = true;
    }
}
