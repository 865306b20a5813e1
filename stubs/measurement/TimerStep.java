// Stand-in for the measurement SDK's delayed session step.
package measurement;

public class TimerStep {
    public boolean cancelled;

    public void cancel() {
        cancelled = true;
    }
}
