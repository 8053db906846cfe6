/*
 * Continuation that stores the value it is resumed with and hands itself back to the owner's
 * execute method.
 */
package unnamed;

public final class SuspendingContinuation9 extends BaseContinuation {

    public Object result;
    public int state;
    public final WakeLockHolder owner;

    public SuspendingContinuation9(WakeLockHolder owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int i = this.state;
        // Sets the top bit of the state before execute reads this object; for example, state 1
        // becomes 0x80000001.
        this.state = i | 0x80000000;
        return this.owner.execute(this);
    }

}
