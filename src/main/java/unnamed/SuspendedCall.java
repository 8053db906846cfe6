/*
 * Continuation frame for a suspending MutexOwner.execute call, holding its lock, label and result.
 */
package unnamed;

public final class SuspendedCall extends BaseContinuation {
    public MutexLock lock;
    public Object result;
    public int label;
    public final MutexOwner owner;

    public SuspendedCall(MutexOwner mutexOwner, BaseContinuation continuation) {
        super(continuation);
        this.owner = mutexOwner;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as resumed
        this.label |= 0x80000000;
        // Re-enters execute with this frame, which carries the stored result and the flagged
        // label.
        return this.owner.execute(this);
    }
}
