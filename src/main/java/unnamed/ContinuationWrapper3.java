/*
 * Keeps the suspended state of ThirdPartyCookieFlowCollector.emit between resumptions.
 * delegateState and state hold values across suspension points, and label records where execution
 * resumes.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationWrapper3 extends ContinuationBase {
    public ThirdPartyCookieFlowCollector delegateState;
    public Object state;
    public Object result;
    public int label;
    public final ThirdPartyCookieFlowCollector delegate;

    public ContinuationWrapper3(final ThirdPartyCookieFlowCollector delegate, final Continuation contentBinder) {
        super(contentBinder);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit tells emit that it is being resumed, so it reuses this frame instead of
        // creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.emit(null, this);
    }
}
