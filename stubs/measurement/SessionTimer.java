// Stand-in for the measurement SDK's session timer: records the last elapsed time.
package measurement;

public class SessionTimer {
    public Object step = new TimerStep();
    public long elapsed;

    public void update(long elapsed, boolean flush, boolean end) {
        this.elapsed = elapsed;
    }
}
