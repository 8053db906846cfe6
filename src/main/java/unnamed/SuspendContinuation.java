/*
 * Continuation that, on resume, stores the result and hands itself back to its SuspendOwner's
 * process method.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public class SuspendContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final SuspendOwner owner;

    public SuspendContinuation(SuspendOwner owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    /** The base form its subclasses (IoContinuation, ResultContinuation, ...) call: they hold their own owner. */
    public SuspendContinuation(Continuation completion) {
        super(completion);
        this.owner = null;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in 0x80000000 sets the sign bit, so label turns negative while its lower bits
        // stay as they were.
        this.label |= 0x80000000;
        Object marker = SuspendOwner.MARKER;
        // process receives this continuation, with result and label already updated, as its second
        // argument.
        return this.owner.process(null, this);
    }
}
