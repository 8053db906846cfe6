/*
 * Keeps state for HistoryRepository.count across suspensions. q stores the resumed value, sets the
 * top bit of label, and re-enters count with this object.
 */
package unnamed;

public final class StateMachineContinuation extends r01 {
    public HistoryRepository owner;
    public String key;
    public Object[] args;
    public long state;
    public Object result;
    public int label;
    public final HistoryRepository service;

    public StateMachineContinuation(HistoryRepository service, r01 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object q(Object value) {
        this.result = value;
        this.label = this.label | 0x80000000;
        return this.service.count(this);
    }
}
