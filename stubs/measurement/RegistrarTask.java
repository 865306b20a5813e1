// Stand-in for the measurement SDK's registrar runnable (kind 3 registers triggers).
package measurement;

public class RegistrarTask implements Runnable {
    public final int kind;
    public Object target;

    public RegistrarTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        ((TriggerRegistrar) target).registered.countDown();
    }
}
