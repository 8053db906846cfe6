/*
 * Keeps the suspended state of DataStoreHolder.load, including a flag and a ResourceState, so that
 * call can resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingFlagContinuation extends ContinuationBase {
    public boolean flag;
    public ResourceState state;
    public Object result;
    public int resultFlags;
    public final DataStoreHolder owner;

    public SuspendingFlagContinuation(DataStoreHolder store, Continuation cont) {
        super(cont);
        owner = store;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit, then re-enters load with false and this continuation.
        resultFlags |= Integer.MIN_VALUE;
        return owner.load(false, this);
    }
}
