/*
 * Resume hook for owner.execute: q stores the result, sets label's sign bit (Integer.MIN_VALUE)
 * and calls execute again with this object as the continuation. The other public fields are plain
 * slots that nothing in this class reads.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class OwnerContinuation extends r01 {
    public ContinuationWrapper4 stateHolder;
    public SuspendOwner nestedOwner;
    public LinkedHashMap cacheMap;
    public String cacheKey;
    public Object result;
    public int label;
    public final SuspendOwner owner;
    
    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.execute(null, this);
    }
    
    public OwnerContinuation(SuspendOwner owner, qw continuation) {
        super(continuation);
        this.owner = owner;
    }
}
