/*
 * Continuation object for HistoryRepository.search. q stores the resumed result, marks label and
 * calls search again with this object, passing null and zero for the other arguments.
 */
package unnamed;

public final class SuspendingCallContinuation extends gp0 {
    public HistoryRepository spilledRepository;
    public String spilledString;
    public Object[] spilledArgs;
    public long spilledLong;
    public Object result;
    public int label;
    public final HistoryRepository owner;

    public SuspendingCallContinuation(HistoryRepository historyRepository, gp0 continuation) {
        super(continuation);
        this.owner = historyRepository;
    }

    public final Object q(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets the sign bit and keeps the low bits of label intact.
        this.label |= Integer.MIN_VALUE;
        return this.owner.search(null, null, null, 0, this);
    }
}
