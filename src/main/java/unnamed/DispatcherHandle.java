// Stands for kotlinx.coroutines.Dispatchers.Default (forwards every dispatch to it).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Hands every call on to Dispatchers.Default, so blocks run, dispatch checks answer and the name
 * prints just as Default's do.
 */
public final class DispatcherHandle extends DispatcherBase {
    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        Dispatchers.getDefault().dispatch(context, block);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        // Default decides, so this check matches where dispatch actually sends the block.
        return Dispatchers.getDefault().isDispatchNeeded(context);
    }

    @Override
    public String toString() {
        return Dispatchers.getDefault().toString();
    }
}
