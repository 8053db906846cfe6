/*
 * Resume hook for owner.execute: q stores the result, sets label's sign bit (Integer.MIN_VALUE)
 * and calls execute again with this object as the continuation.
 */
package unnamed;

public final class LongOwnerContinuation extends r01 {
    public long savedLong;
    public Object result;
    public int label;
    public final SuspendLongOwner owner;
    
    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.execute(null, this);
    }
    
    public LongOwnerContinuation(SuspendLongOwner owner, r01 continuation) {
        super(continuation);
        this.owner = owner;
    }
}
