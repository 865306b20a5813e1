// Stand-in for the measurement SDK's trigger registrar: counts registrations down.
package measurement;

import java.util.concurrent.CountDownLatch;

public class TriggerRegistrar extends Component {
    public Object service;
    public final CountDownLatch registered = new CountDownLatch(1);
}
