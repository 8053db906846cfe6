/*
 * Finishes a resumed call by passing its result to ViewUtils.unwrapAndThrow and then returning
 * that same result, so anything thrown there ends the resumption.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultCheckingContinuation extends r01 {
    @Override
    public final Object q(Object result) {
        ViewUtils.unwrapAndThrow(result);
        return result;
    }

    public ResultCheckingContinuation(Continuation eventChannel) {
        super(eventChannel);
    }
}
