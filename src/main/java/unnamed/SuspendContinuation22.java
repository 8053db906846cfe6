/*
 * Holds the saved locals of a suspended HistoryStore3.recordVisit call so that it can pick up
 * again: q stores the result, marks the state and calls recordVisit once more with this same
 * object.
 */
package unnamed;

import java.util.ArrayList;

public final class SuspendContinuation22 extends r01 {
    public int savedInt;
    public boolean savedFlag;
    public ArrayList container;
    public int continuationState;
    public Object containerLock;
    public final HistoryStore3 historyStore;

    public SuspendContinuation22(HistoryStore3 historyStore3, r01 continuation) {
        super(continuation);
        this.historyStore = historyStore3;
    }

    @Override
    public final Object q(Object result) {
        // Store the result, flag the resumption and re-enter the suspending call.
        this.containerLock = result;
        // OR-ing Integer.MIN_VALUE sets only the top bit, so the low bits of the state survive;
        // for example state 2 becomes 0x80000002.
        this.continuationState |= Integer.MIN_VALUE;
        return this.historyStore.recordVisit(0, this);
    }
}
