/*
 * Holds the suspended state of StorageOwner.loadData between suspension points. On resume it
 * stores the result, sets the sign bit of labelBits and calls loadData again with itself so it
 * resumes.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class StorageContinuation extends ContinuationImpl {
    public ObjectProvider buffer;
    public ContinuationScope request;
    public final StorageOwner owner;
    public Object result;
    public int labelBits;
    public long offset;

    public StorageContinuation(StorageOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.loadData(0L, null, this);
    }
}
