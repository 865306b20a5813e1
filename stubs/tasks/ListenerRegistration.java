// Stand-in for the Tasks API's completion-listener registration.
package tasks;

public class ListenerRegistration {
    public final Object lock = new Object();
    public Object listener;
}
