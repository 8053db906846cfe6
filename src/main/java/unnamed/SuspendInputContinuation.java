/*
 * A coroutine continuation that, when resumed, stores the resumed value, flags resultState and
 * calls the owner's process again with itself.
 */
package unnamed;

public final class SuspendInputContinuation extends BaseContinuation {
    public int resultState;
    public final InputOwner owner;
    public Object input;
    public Object result;

    public SuspendInputContinuation(InputOwner worker, BaseContinuation completion) {
        super(completion);
        this.owner = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // This sets the highest bit (Integer.MIN_VALUE) of resultState and keeps the other bits;
        // process then gets null input and this object as its continuation.
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
