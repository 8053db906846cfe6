/*
 * Resumes a suspended emit call of its mapper: it records the resumed result and calls emit again
 * with itself, so the mapper continues where it left off.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final IndexedFlowMapper this$0;

    public SourceContinuation(IndexedFlowMapper mapper, Continuation contentBinder) {
        super(contentBinder);
        this.this$0 = mapper;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.L$0 = result;
        // Setting the sign bit of label marks this as a resume, which emit checks to tell re-entry
        // from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
