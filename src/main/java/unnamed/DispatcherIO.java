// Stands for kotlinx.coroutines.Dispatchers.IO (forwards every dispatch to it).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Forwards dispatching, the dispatch check and its printed name to Dispatchers.IO; INSTANCE is the
 * one shared forwarder.
 */
public final class DispatcherIO extends CoroutineDispatcher {
    public static final DispatcherIO INSTANCE = new DispatcherIO();
    /**
     * dispatcher and o hold the library's IO dispatcher itself, not this forwarder, so callers
     * reading either skip the extra hop.
     */
    public static final CoroutineDispatcher dispatcher = Dispatchers.getIO();
    public static final CoroutineDispatcher o = Dispatchers.getIO();

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // The caller's context goes along unchanged, so IO sees the same context it would if
        // called directly.
        Dispatchers.getIO().dispatch(context, block);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return Dispatchers.getIO().isDispatchNeeded(context);
    }

    @Override
    public String toString() {
        return Dispatchers.getIO().toString();
    }
}
