package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A minimal scope that only carries a context. getValue returns exactly the context passed in.
 */
public final class CoroutineScopeHolder2 implements Holder {
    public final CoroutineContext coroutineContext;

    public CoroutineScopeHolder2(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.coroutineContext + ")";
    }

    @Override // unnamed.Holder
    public final CoroutineContext getValue() {
        return this.coroutineContext;
    }
}
