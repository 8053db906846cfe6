package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Continuation for a call suspended inside the dispatcher. Resuming it stores the result and calls
 * the dispatcher again with this same object.
 */
public final class ResumableInvoker extends gp0 {

    public final SuspendDispatchSwitch dispatcher;
    public Object value;
    public int flags;

    public ResumableInvoker(SuspendDispatchSwitch dispatcher, Continuation completion) {
        super(completion);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object q(Object value) {
        // Store the result and mark the continuation as resumed before re-entering the suspend call.
        this.value = value;
        this.flags |= Integer.MIN_VALUE;
        // The first argument is null because, on resumption, the dispatcher reads its input from
        // this continuation rather than from a new argument.
        return dispatcher.dispatch(null, this);
    }
}
