/*
 * Holds state for a suspended call and resumes it: invokeSuspend stores the result, sets the sign
 * bit of flags, and calls updateMappingLastRequest again with this object.
 */
package unnamed;

// Continuation state for FaviconCacheRepository.updateMappingLastRequest.
public final class SuspendContinuation10 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public long position;
    public FaviconCacheRepository owner;
    public String tag;
    public String key;
    public Object[] buffer;
    public Object result;
    public int flags;
    public final FaviconCacheRepository delegate;

    public SuspendContinuation10(FaviconCacheRepository repo, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.delegate = repo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit follows Kotlin's continuation scheme, in which it tells the
        // suspending method that it is being resumed rather than called fresh.
        this.flags |= Integer.MIN_VALUE;
        FaviconCacheRepository repo = this.delegate;
        return repo.updateMappingLastRequest(0, 0L, this);
    }
}
