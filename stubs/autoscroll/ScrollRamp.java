// Stand-in for androidx AutoScrollHelper's clamped scroller: the value is 0 before start, then stopValue.
package autoscroll;

public class ScrollRamp {
    public long startTime, stopTime = -1, deltaTime;
    public float stopValue, scale = 1;
    public int rampDownDuration = 500;

    public float getValueAt(long now) {
        return now < startTime ? 0 : stopValue;
    }
}
