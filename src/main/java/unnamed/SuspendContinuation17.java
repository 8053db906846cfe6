/*
 * Continuation frame for PagingSourceWrapper.load: when resumed, it stores the result, sets the
 * top bit of label and calls load again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation17 extends ContinuationFrame {
    public Object result;
    public int label;
    public final PagingSourceWrapper owner;
   
    public SuspendContinuation17(PagingSourceWrapper owner, Continuation eventChannel) {
        super(eventChannel);
           this.owner = owner;
    }

    @Override // unnamed.ContinuationFrame
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
