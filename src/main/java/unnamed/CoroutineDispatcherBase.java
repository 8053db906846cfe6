// Stands for kotlinx.coroutines' scheduler dispatcher (SchedulerCoroutineDispatcher, the class of Dispatchers.Default)
// under the name DragReorderCallback and MeasurementHolder type it with: forwards to the real dispatcher it wraps.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public class CoroutineDispatcherBase extends CoroutineDispatcher {
    public final CoroutineDispatcher delegate;

    public CoroutineDispatcherBase(CoroutineDispatcher delegate) {
        this.delegate = delegate;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        this.delegate.dispatch(context, block);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return this.delegate.isDispatchNeeded(context);
    }
}
