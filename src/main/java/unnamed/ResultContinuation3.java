/*
 * Resumes an UpdateFlow request by storing the result, setting label's top bit and calling request
 * again with this continuation.
 */
package unnamed;

public final class ResultContinuation3 extends SuspendContinuation {
    public Object result;
    public int label;
    public final UpdateFlow flow;

    public ResultContinuation3(UpdateFlow updateFlow, SuspendContinuation completion) {
        super(completion);
        this.flow = updateFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.flow.request(null, 0, 0L, this);
        // Passes the suspension marker through as is; any other outcome is wrapped in an
        // OptionalValue.
        if (outcome == CoroutineState.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new OptionalValue(outcome);
    }
}
