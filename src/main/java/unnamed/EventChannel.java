/*
 * Sink that accepts events and exposes the coroutine context it belongs to.
 */
package unnamed;

public interface EventChannel {
    kotlin.coroutines.CoroutineContext getSource();

    void accept(Object event);
}
