/*
 * Wraps Android's Handler with an integer kind that dispatchMessage switches on. Every branch ends
 * in Handler's own dispatch, including kind 1's detour through deliverMessage, so messages still
 * reach the callback or handleMessage as usual.
 */
package app.dispatch;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MessageHandler extends Handler {
    /**
     * Set once in either constructor and read only by dispatchMessage. Values outside 0 to 4 take
     * the default branch, which dispatches the same way.
     */
    public final int kind;

    public MessageHandler(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
        switch (kind) {
            case 1:
                Looper.getMainLooper();
                return;
            case 2:
                Looper.getMainLooper();
                return;
            case 3:
                Looper.getMainLooper();
                return;
            case 4:
                Looper.getMainLooper();
                return;
        }
    }

    /**
     * Passes the callback to Handler so it sees messages first; kind is stored without the switch
     * the other constructor runs.
     */
    public MessageHandler(Looper looper, Callback callback, int kind) {
        super(looper, callback);
        this.kind = kind;
    }

    /**
     * Calls the superclass dispatch directly rather than the override, so sending kind 1 here
     * cannot loop back into the switch.
     */
    public void deliverMessage(Message message) {
        super.dispatchMessage(message);
    }

    // Kind 1 routes messages through deliverMessage(Message); all other kinds use the default dispatch.
    @Override
    public void dispatchMessage(Message message) {
        switch (this.kind) {
            case 0:
                super.dispatchMessage(message);
                return;
            case 1:
                deliverMessage(message);
                return;
            case 2:
                super.dispatchMessage(message);
                return;
            case 3:
                super.dispatchMessage(message);
                return;
            case 4:
                super.dispatchMessage(message);
                return;
            default:
                super.dispatchMessage(message);
                return;
        }
    }
}
