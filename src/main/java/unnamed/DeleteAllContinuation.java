// The ContinuationFrame (kotlin.coroutines.jvm.internal.ContinuationImpl) of BaseDao.deleteAll, as ResumingContinuation is upsertAll's:
// the DAOs' deleteAll(ArrayList, DeleteAllContinuation) take it; on resume it calls deleteAll again with itself.
package unnamed;

public final class DeleteAllContinuation extends ContinuationFrame {
    public Object result;
    public int labelBits;
    public final BaseDao owner;

    public DeleteAllContinuation(BaseDao baseDao, ContinuationFrame continuation) {
        super(continuation);
        this.owner = baseDao;
    }

    @Override // unnamed.ContinuationFrame
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as resumed
        this.labelBits |= 0x80000000;
        return this.owner.deleteAll(null, this);
    }
}
