/*
 * Suspension frame for FaviconCacheRepository.updateBitmapLastRequest. On resume it stores the
 * result and sets the flags sign bit to mark re-entry. It then calls the method again with 0, 0L
 * and this frame, and returns what the method returns.
 */
package unnamed;

public final class StateContinuation extends ContinuationFrame {
    public long resumeIndex;
    public FaviconCacheRepository sub;
    public String tag;
    public String label;
    public Object[] args;
    public Object result;
    public int flags;
    public final FaviconCacheRepository owner;

    public StateContinuation(FaviconCacheRepository _request, ContinuationFrame _continuation) {
        super(_continuation);
        this.owner = _request;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.updateBitmapLastRequest(0, 0L, this);
    }
}
