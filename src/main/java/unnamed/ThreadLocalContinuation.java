/*
 * Continuation wrapper that keeps a coroutine context and its thread-context state in a per-thread
 * slot, so that state can be put back when the wrapped continuation resumes. The constructor makes
 * sure ContextElement.altInstance is in the context and, unless the continuation's context holds a
 * CoroutineElementKey under SessionConfigSerializer.KIND_THREE, captures the state at once.
 * onError and onStart restore and clear the saved state; tryRemoveThreadLocal clears the slot and
 * returns false only when a state was saved but this thread's slot is already empty.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

public final class ThreadLocalContinuation extends WrappedSubscriber {

    public final ThreadLocal threadLocal;
    /**
     * Volatile so every thread sees that a state was saved, while the slot itself is per thread.
     */
    private volatile boolean threadLocalIsSet;

    public ThreadLocalContinuation(Continuation continuation, CoroutineContext coroutineContext) {
        super(continuation, coroutineContext.get(ContextElement.altInstance) == null ? coroutineContext.plus(ContextElement.altInstance) :
                coroutineContext);
        ThreadLocal threadLocal = new ThreadLocal();
        this.threadLocal = threadLocal;
        if (!(continuation.getContext().get(SessionConfigSerializer.KIND_THREE) instanceof CoroutineElementKey)) {
            // Installing and at once restoring captures the state value without leaving it in
            // place on this thread.
            Object state = ThreadContextUtil.update(coroutineContext, null);
            ThreadContextUtil.restore(coroutineContext, state);
            setThreadLocal(coroutineContext, state);
        }
    }

    public final boolean tryRemoveThreadLocal() {
        boolean isSet = this.threadLocalIsSet;
        ThreadLocal threadLocal = this.threadLocal;
        boolean z = isSet && this.threadLocal.get() == null;
        threadLocal.remove();
        return !z;
    }

    public final void restoreThreadLocal() {
        if (this.threadLocalIsSet) {
            ValuePair pair = (ValuePair) this.threadLocal.get();
            if (pair != null) {
                ThreadContextUtil.restore((CoroutineContext) pair.first, pair.second);
            }
            this.threadLocal.remove();
        }
    }

    public final void setThreadLocal(CoroutineContext coroutineContext, Object obj) {
        this.threadLocalIsSet = true;
        this.threadLocal.set(new ValuePair(coroutineContext, obj));
    }

    @Override
    public final void onError(Object obj) {
        restoreThreadLocal();
        Object result = ContentHelper.unwrapState(obj);
        Continuation continuation = this.wrapped;
        CoroutineContext coroutineContext = continuation.getContext();
        Object state = ThreadContextUtil.update(coroutineContext, null);

        ThreadLocalContinuation threadLocalContinuation;
        if (state != ThreadContextUtil.noThreadElements) {
            threadLocalContinuation = SourceUri2.undispatchedCompletion(continuation, coroutineContext, state);
        } else {
            threadLocalContinuation = null;
        }
        try {
            continuation.resumeWith(result);
        } finally {
            // The thread context is restored here unless undispatchedCompletion returned a wrapper
            // whose slot this thread has already emptied.
            if (threadLocalContinuation == null || threadLocalContinuation.tryRemoveThreadLocal()) {
                ThreadContextUtil.restore(coroutineContext, state);
            }
        }
    }

    @Override
    public final void onStart() {
        restoreThreadLocal();
    }
}
