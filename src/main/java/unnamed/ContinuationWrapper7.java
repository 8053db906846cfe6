/*
 * Continuation frame for HistoryRepository.advancedSearchIn that keeps that function's suspended
 * locals. On resume it stores the result, sets the sign bit of label, and calls advancedSearchIn
 * again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationWrapper7 extends r01 {
    public final HistoryRepository owner;
    public Object result;
    public int label;
    public HistoryRepository stateMachine;
    public String key;
    public Object[] args;
    public long offset;

    public ContinuationWrapper7(HistoryRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        return this.owner.advancedSearchIn(null, 0L, 0L, 0, this);
    }
}
