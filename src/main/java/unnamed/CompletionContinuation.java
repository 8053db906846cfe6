package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Continuation with an empty context. Resuming stores the value in result and drops the caller
 * reference.
 */
public final class CompletionContinuation implements Continuation {
    public Object result;
    public JsonElementReader reader;
    public Continuation caller;

    @Override
    public final CoroutineContext2 getController() {
        return EmptyContext.INSTANCE;
    }

    @Override
    public final void bind(Object obj) {
        this.caller = null;
        this.result = obj;
    }
}
