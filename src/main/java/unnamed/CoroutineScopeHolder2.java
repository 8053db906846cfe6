package unnamed;

/**
 * A minimal scope that only carries a context. getValue returns exactly the context passed in.
 */
public final class CoroutineScopeHolder2 implements Holder {
    public final CoroutineContext2 coroutineContext;

    public CoroutineScopeHolder2(CoroutineContext2 coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.coroutineContext + ")";
    }

    @Override // unnamed.Holder
    public final CoroutineContext2 getValue() {
        return this.coroutineContext;
    }
}
