/*
 * Keeps SuspendTask.run's suspended state; q saves the resumed value, sets label's sign bit and
 * calls run again with this continuation.
 */
package unnamed;

public final class TaskContinuation2 extends r01 {
    public TaskResource bridge;
    public Object value;
    public int label;
    public final SuspendTask owner;

    public TaskContinuation2(SuspendTask owner, r01 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object q(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
