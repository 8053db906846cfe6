/*
 * Saved state for a suspended HistoryRepository.searchAfter call, holding its label, result and
 * spilled values.
 */
package unnamed;

public final class SearchAfterContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public HistoryRepository machine;
    public Object result;
    public String spilledValues;
    public Object[] spilledArgs;
    public long spilledLong;
    public final HistoryRepository owner;

    public SearchAfterContinuation(HistoryRepository historyRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = historyRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resumption; searchAfter is then re-entered with
        // this continuation, which carries the call's saved fields.
        this.label |= Integer.MIN_VALUE;
        return this.owner.searchAfter(null, 0L, 0, this);
    }
}
