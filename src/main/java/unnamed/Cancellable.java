/*
 * Extends CancelHandle with a query for whether cancellation has already happened.
 */
package unnamed;

public interface Cancellable extends CancelHandle {
    boolean isCancelled();
}
