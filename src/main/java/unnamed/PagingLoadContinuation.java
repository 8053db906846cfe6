/*
 * Keeps HistoryRepository.searchAfter's state across suspensions. The saved fields hold its
 * locals, result holds the value it resumes with, and label marks where it resumes.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PagingLoadContinuation extends ContinuationImpl {
    public HistoryRepository savedRepository;
    public String savedText;
    public Object[] savedArgs;
    public long savedValue;
    public final HistoryRepository owner;
    public Object result;
    public int label;

    public PagingLoadContinuation(HistoryRepository historyRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = historyRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks this call as a resumption, so searchAfter continues from its
        // saved state with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.searchAfter(null, 0L, 0, this);
    }
}
