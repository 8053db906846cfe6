/*
 * Suspension frame for PagingEmitter.emit. Resuming stores the result, sets the top bit of label
 * and calls emit again with a null value and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendWrapper extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;

    public int label;

    public final PagingEmitter owner;

    public SuspendWrapper(PagingEmitter pagingEmitter, Continuation completion) {
        super(completion);
        this.owner = pagingEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
