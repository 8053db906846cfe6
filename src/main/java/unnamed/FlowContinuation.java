/*
 * Keeps state for FlowSource.collect across suspensions. q stores the resumed value, sets the top
 * bit of state, and re-enters collect with this object.
 */
package unnamed;

public final class FlowContinuation extends r01 {
    public ProducerHandle owner;
    public Object result;
    public int state;
    public final FlowSource service;

    public FlowContinuation(FlowSource service, r01 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object q(Object value) {
        this.result = value;
        this.state = this.state | 0x80000000;
        return this.service.collect(null, this);
    }
}
