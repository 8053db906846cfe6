/*
 * Continuation that resumes FaviconCacheRepository.load: it keeps the resumed result and state
 * flags, and re-enters load with itself as the continuation.
 */
package unnamed;

public final class CoroutineState extends SuspendContinuation {
    public Object result;
    public int state;
    public final FaviconCacheRepository function;

    public CoroutineState(FaviconCacheRepository function, SuspendContinuation completion) {
        super(completion);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.state |= Integer.MIN_VALUE;
        // Hands load's return value back unchanged to whoever resumed this continuation.
        return this.function.load(null, this);
    }

    public String tag;
    public long offset;
    public Object[] args;
    public String name;

    public FaviconCacheRepository reference;
}
