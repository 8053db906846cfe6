/*
 * Base continuation for restricted suspension. It always reports EmptyCoroutineContext as its
 * context, and at construction it rejects a completion that carries any other context.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class RestrictedContinuation extends BaseContinuation {
    public RestrictedContinuation(Continuation completion) {
        super(completion);
        // A null completion is accepted, because the check is skipped. The comparison is by
        // identity with the EmptyCoroutineContext singleton.
        if (completion != null) {
            if (completion.getContext() != EmptyCoroutineContext.INSTANCE) {
                String msg = "Coroutines with restricted suspension must have EmptyCoroutineContext";
                throw new IllegalArgumentException(msg);
            }
        }
    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
