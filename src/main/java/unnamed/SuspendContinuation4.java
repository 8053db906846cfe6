/*
 * Holds listLatest's state across suspensions: the saved fields keep its locals and label its
 * resume point. invokeSuspend stores the result, sets the sign bit of label to mark a resumed
 * call, and re-enters listLatest with this continuation.
 */
package unnamed;

public final class SuspendContinuation4 extends ContinuationBase {
    public HistoryRepository savedRepository;
    public String savedString;
    public Object[] savedArgs;
    public long savedLong;
    public Object result;
    public int label;
    public final HistoryRepository owner;

    public SuspendContinuation4(HistoryRepository historyRepository, ContinuationBase completion) {
        super(completion);
        this.owner = historyRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.listLatest(0, this);
    }
}
