package unnamed;

import kotlin.coroutines.Continuation;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class InterceptedContinuation extends ResumableBase {
    public transient Continuation parent;
    public final CoroutineContext2 context;

    /**
     * The context is taken from the continuation. With a null continuation it stays null, and
     * getContext then fails.
     */
    public InterceptedContinuation(Continuation continuation) {
        this(continuation, continuation != null ? continuation.getContext() : null);
    }

    public InterceptedContinuation(Continuation continuation, CoroutineContext2 coroutineContext) {
        super(continuation);
        this.context = coroutineContext;
    }

    @Override
    public CoroutineContext2 getContext() {
        CoroutineContext2 coroutineContext2 = this.context;
        KtChecks.checkNotNull(coroutineContext2);
        return coroutineContext2;
    }

    /**
     * Skips the detach step when parent is null or this object itself. Either way parent ends as
     * CompletedMarker.INSTANCE.
     */
    @Override
    public void dispose() {
        Continuation continuation = this.parent;
        if (continuation != null && continuation != this) {
            // The context must hold an element under DisplayHelper.VARIANT_3; checkNotNull fails
            // otherwise.
            CoroutineElement element = getContext().getElement(DisplayHelper.VARIANT_3);
            KtChecks.checkNotNull(element);
            DispatchInterceptor interceptor = (DispatchInterceptor) element;
            ReusableDispatch dispatch = (ReusableDispatch) continuation;
            AtomicReferenceFieldUpdater updater = ReusableDispatch.STATE_UPDATER;
            // Wait until the reusable slot is no longer claimed.
            while (updater.get(dispatch) == ReuseMarkers.CLAIMED) {}
            // The state is read again after the wait, because it may have changed while it was
            // claimed.
            Object state = updater.get(dispatch);
            CancellableHandle handle;
            if (state instanceof CancellableHandle) {
                handle = (CancellableHandle) state;
            } else {
                handle = null;
            }
            if (handle != null) {
                handle.detachChild();
            }
        }
        // Set on every path, including when nothing was detached.
        this.parent = CompletedMarker.INSTANCE;
    }
}
