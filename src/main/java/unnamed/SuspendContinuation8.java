/*
 * Keeps the locals of a suspended TabStateRepository.listStates call across suspension points; q
 * stores the resumed value, marks the call as resumed and calls listStates again with this object.
 */
package unnamed;

public final class SuspendContinuation8 extends gp0 {
    public TabStateRepository cache;
    public String key;
    public final TabStateRepository owner;
    public int state;
    public long offset;
    public Object value;

    public SuspendContinuation8(TabStateRepository tabStateRepository, gp0 continuation) {
        super(continuation);
        this.owner = tabStateRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.value = obj;
        // sign bit flags a resumed call to the suspend function
        this.state |= Integer.MIN_VALUE;
        return this.owner.listStates(this);
    }
}
