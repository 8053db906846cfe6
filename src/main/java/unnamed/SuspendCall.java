/*
 * Suspension frame for HistoryRepository.getAllUrl: on resume it stores the value in result, sets
 * the top bit of state and calls getAllUrl(0, this) again. The other fields are not touched here.
 */
package unnamed;

public final class SuspendCall extends gp0 {
    public HistoryRepository source;
    public String key;
    public Object[] args;
    public long offset;
    public Object result;
    public int state;
    public final HistoryRepository receiver;

    public SuspendCall(HistoryRepository receiver, gp0 completion) {
        super(completion);
        this.receiver = receiver;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return receiver.getAllUrl(0, this);
    }
}
