/*
 * Suspension frame for the owner's upsertAll. On resume it keeps the result, flags the call as
 * resumed, and re-enters upsertAll with a null argument and this frame, whose saved fields carry
 * the state across the suspension.
 */
package unnamed;

public final class ResumingContinuation extends ContinuationFrame {
    public BaseDao stateHolder;
    public String keyName;
    public Object[] slots;
    public long position;
    public Object result;
    public int labelBits;
    public final BaseDao owner;

    public ResumingContinuation(BaseDao baseDao, ContinuationFrame continuation) {
        super(continuation);
        this.owner = baseDao;
    }

    @Override // unnamed.ContinuationFrame
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as resumed
        this.labelBits |= 0x80000000;
        return this.owner.upsertAll(null, this);
    }
}
