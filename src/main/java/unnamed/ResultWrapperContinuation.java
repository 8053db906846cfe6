/*
 * Continuation for ResultWrapper.process: invokeSuspend stores the resumed value, flags the state
 * as resumed and calls process(this) again; savedWrapper keeps a value across the suspension.
 */
package unnamed;

public final class ResultWrapperContinuation extends BaseContinuation {

    public Object result;
    public int label;

    public final ResultWrapper caller;
    public ResultWrapper savedWrapper;

    public ResultWrapperContinuation(ResultWrapper caller, BaseContinuation continuation) {
        super(continuation);
        this.caller = caller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the continuation as resumed before re-entering the suspend function
        label = label | (Integer.MIN_VALUE);
        return caller.process(this);
    }

}
