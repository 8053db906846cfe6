/*
 * Two-call contract for starting and stopping something.
 */
package unnamed;

public interface Lifecycle {
    void start();

    void stop();
}
