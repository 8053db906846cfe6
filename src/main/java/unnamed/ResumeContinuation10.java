/*
 * Resumes a suspended call on a WidgetErrorHandler. invokeSuspend stores the result, sets the sign
 * bit of label while keeping its lower bits, and passes this same object back to owner.invoke.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation10 extends ContinuationImpl {
    public Object result;
    public int label;
    public final WidgetErrorHandler owner;

    public ResumeContinuation10(WidgetErrorHandler widgetErrorHandler, ContinuationImpl completion) {
        super(completion);
        this.owner = widgetErrorHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        this.owner.invoke(this);
        return CoroutineState.COROUTINE_SUSPENDED;
    }
}
