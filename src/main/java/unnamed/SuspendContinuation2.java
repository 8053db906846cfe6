/*
 * Keeps state for StringRepository.load across suspensions. q stores the resumed value, sets the
 * top bit of label, and re-enters load with this object.
 */
package unnamed;

public final class SuspendContinuation2 extends r01 {
    public Object result;
    public int state;
    public int label;
    public final StringRepository owner;

    public SuspendContinuation2(StringRepository owner, r01 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object value) {
        this.result = value;
        this.label = this.label | 0x80000000;
        return this.owner.load(null, this);
    }
}
