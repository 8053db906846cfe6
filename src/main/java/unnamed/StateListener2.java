/*
 * Receives a Tab when it starts, stops or fails.
 */
package unnamed;

public interface StateListener2 {
    void onStarted(Tab tab);

    void onStopped(Tab tab);

    void onFailed(Tab tab);
}
