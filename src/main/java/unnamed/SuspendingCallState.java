/*
 * Holds the suspended state of a FaviconCacheRepository insertIgnoreMapping call so the call can
 * resume. On resumption, invokeSuspend stores the result, sets the sign bit of resultFlags, and
 * re-enters insertIgnoreMapping with this object as its continuation, returning whatever that call
 * returns.
 */
package unnamed;

public final class SuspendingCallState extends ContinuationBase {
    public FaviconCacheRepository delegateCall;
    public final FaviconCacheRepository owner;
    public Object result;
    public int resultFlags;
    public long position;
    public String key;
    public String tag;
    public Object[] arguments;

    public SuspendingCallState(FaviconCacheRepository repository, ContinuationBase continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        Object insertionResult = this.owner.insertIgnoreMapping(null, this);
        return insertionResult;
    }
}
