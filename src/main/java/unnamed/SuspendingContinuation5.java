/*
 * Continuation whose resume calls back into HistoryStore3.isFrequent.
 */
package unnamed;

public final class SuspendingContinuation5
extends r01 {
    public final HistoryStore3 owner;
    public int label;
    public Object result;
    public int suspendFlags;

    public SuspendingContinuation5(HistoryStore3 historyStore3, r01 completion) {
        super(completion);
        this.owner = historyStore3;
    }

    @Override
    public final Object q(Object result) {
        // Saves the result, sets the top bit (Integer.MIN_VALUE) of suspendFlags, and calls
        // owner.isFrequent(0, this) again with itself as the continuation.
        this.result = result;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.isFrequent(0, this);
    }
}
