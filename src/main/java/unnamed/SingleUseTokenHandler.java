package unnamed;

import kotlin.coroutines.Continuation;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A token handler whose token can be held by only one acquirer at a time.
 */
public final class SingleUseTokenHandler extends TokenHandler {

    public final AtomicReference<Object> activeToken = new AtomicReference<>(null);

    @Override
    public final boolean tryAcquire(final TokenRequest request) {
        if (!activeToken.compareAndSet(null, PendingState.NONE)) {
            return false;
        }
        // Any non-null value marks the token held; the request is never stored.
        return true;
    }

    @Override
    public final Continuation[] release(final TokenRequest request) {
        // Clears unconditionally, whoever calls, and returns the shared empty array.
        activeToken.set(null);
        return CoroutineUtils.EMPTY;
    }
}
