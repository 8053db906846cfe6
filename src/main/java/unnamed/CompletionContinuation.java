/*
 * Continuation with an empty context that, when resumed, keeps the resumed value in result and
 * drops its caller link.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.Continuation;

public final class CompletionContinuation implements Continuation {
    public Object result;
    public JsonElementReader reader;
    public Continuation caller;

    public final CoroutineContext getController() {
        return EmptyContext.INSTANCE;
    }

    @Override
    public final CoroutineContext getContext() {
        return getController();
    }

    /**
     * Clearing caller here means a finished continuation no longer refers to the caller.
     */
    public final void bind(Object obj) {
        this.caller = null;
        this.result = obj;
    }

    @Override
    public final void resumeWith(Object obj) {
        bind(obj);
    }
}
