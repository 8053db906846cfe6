/*
 * Continuation that StateMachine.execute uses to keep its working values between suspensions and
 * to resume.
 */
package unnamed;

/**
 * Holds the suspended state of StateMachine.execute.
 */
public final class ContinuationWrapper2 extends SuspendContinuation {
    public String[] names;
    public int index;
    public String tag;
    public TaskDispatcher dispatcher;
    public byte flags;
    public int resumeLabel;
    public Object result;

    public final StateMachine machine;

    public ContinuationWrapper2(StateMachine machine, SuspendContinuation parent) {
        super(parent);
        this.machine = machine;
    }

    /**
     * Stores the resumed value, sets resumeLabel's top bit, and re-enters execute with null, 0 and
     * this continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.machine.execute(null, 0, this);
    }
}
