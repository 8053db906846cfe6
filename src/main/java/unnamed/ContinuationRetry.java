/*
 * Resumption state for ProgressFlowAdapter.retry. On resume it stores the result, sets the top bit
 * of label and calls retry(null, this) again, so retry continues from the saved label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ContinuationRetry extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProgressFlowAdapter owner;

    public ContinuationRetry(ProgressFlowAdapter owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.retry(null, this);
    }
}
