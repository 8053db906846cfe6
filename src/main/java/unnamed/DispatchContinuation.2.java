package unnamed;

/**
 * Holds the suspended state of dispatch across resumptions.
 */
public final class DispatchContinuation extends Continuation {
    public Object result;
    public DispatchState state;
    public final DispatchService owner;
    public int labelState;

    public DispatchContinuation(DispatchService dispatchService, ResumeHandle continuation) {
        super(continuation);
        this.owner = dispatchService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption. dispatch is re-entered with null because its state
        // lives here.
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.dispatch(null, this);
    }
}
