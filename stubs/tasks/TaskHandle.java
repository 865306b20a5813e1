// Stand-in for the Tasks API's completion listener.
package tasks;

public interface TaskHandle {
    void notifyComplete();
}
