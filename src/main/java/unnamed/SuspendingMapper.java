/*
 * Suspension frame for RemoteSiteRepository.fetchRemoteSites. On resume it keeps the result, sets
 * the resumed flag in labelBits, and re-enters fetchRemoteSites with null, 0L and 0 plus this
 * frame.
 */
package unnamed;

public final class SuspendingMapper extends ContinuationFrame {
    public Object value;
    public int labelBits;
    public final RemoteSiteRepository owner;

    public SuspendingMapper(RemoteSiteRepository remoteSiteRepository, ContinuationFrame continuation) {
        super(continuation);
        this.owner = remoteSiteRepository;
    }

    @Override // unnamed.ContinuationFrame
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // sign bit marks the call as resumed
        this.labelBits |= 0x80000000;
        return this.owner.fetchRemoteSites(null, 0L, 0, this);
    }
}
