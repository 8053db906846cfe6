/*
 * Completion callback that runs one of two actions, chosen by kind. Kind 0 clears a holder's two
 * fields and may decrement a shared atomic counter. Any other kind hands a task back to its
 * resumer, dispatching through the dispatcher when it asks for that.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CompletionHandler implements Function1 {
    public final int kind;
    public final Object owner;
    public final Object source;
    public final Object target;

    public CompletionHandler(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.owner = obj;
        this.source = obj2;
        this.target = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ContentHolder contentHolder = (ContentHolder) this.owner;
                contentHolder.first = null;
                contentHolder.second = null;
                // The holder's fields are cleared before the counter is touched, so its references
                // are dropped even when the tag does not match.
                AtomicInteger counter = ((ActiveCounter) this.source).count;
                int expectedTag = ((IntBox) this.target).value;
                int current;
                // Decrement only while the tag in bits 27-30 still matches.
                do {
                    current = counter.get();
                } while (!counter.compareAndSet(current, (current >>> 27 & 0xf) == expectedTag ? current - 1 : current));
                return Unit.INSTANCE;
            default:
                // The invoke argument is cast to Throwable and passed along, but the dispatch path
                // below does not read it.
                return dispatchFlushBuffer((ContinuationDispatcher) this.owner, (Resumer) this.source, (Task) this.target, (Throwable) obj);
        }
    }

    private static final Unit dispatchFlushBuffer(ContinuationDispatcher dispatcher, Resumer resumer, Task task, Throwable cause) {
        Mode mode = Mode.DEFAULT;
        // In DEFAULT mode, a DeferredRunnable is dispatched when the dispatcher asks for dispatch.
        // Otherwise the task is resumed directly on the calling thread.
        if (dispatcher.isDispatchNeeded(mode)) {
            dispatcher.dispatch(mode, new DeferredRunnable(resumer, task, 1));
        } else {
            resumer.resume(task);
        }
        return Unit.INSTANCE;
    }
}
