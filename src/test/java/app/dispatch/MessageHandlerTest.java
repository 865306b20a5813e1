/*
 * Checks how MessageHandler dispatches by kind. Each handler records calls to deliverMessage,
 * handleMessage and its callback into one shared list. The callback records and then returns
 * false, so dispatch can continue past it.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MessageHandlerTest {
    final List<String> seen = new ArrayList<>();

    MessageHandler handler(int kind) {
        // add returns true, and && false makes the callback always report the message as
        // unhandled.
        return new MessageHandler(Looper.getMainLooper(), message -> seen.add("callback " + message.what) && false, kind) {
            @Override
            public void deliverMessage(Message message) {
                seen.add("deliver " + message.what);
            }

            @Override
            public void handleMessage(Message message) {
                seen.add("handle " + message.what);
            }
        };
    }

    @Test
    public void kindOneGoesThroughDeliverMessageOthersThroughTheDefaultDispatch() {
        handler(1).sendEmptyMessage(1);
        handler(0).sendEmptyMessage(2);
        handler(7).sendEmptyMessage(3);
        // Messages sent above run only when idle drains the main looper, and they run in the order
        // they were sent.
        shadowOf(Looper.getMainLooper()).idle();
        // Kind 1 reaches only deliverMessage. Kinds 0 and 7 both go to the callback and then to
        // handleMessage, so any kind other than 1 takes the default route.
        assertEquals(List.of("deliver 1", "callback 2", "handle 2", "callback 3", "handle 3"), seen);
    }
}
