/*
 * Keeps the suspended local state of ContextLoader.load between resumptions; q stores the resumed
 * value, sets label's sign bit and calls load again with this same continuation.
 */
package unnamed;

import android.content.Context;

public final class ContextContinuation extends r01 {
    public Context context;
    public int[] ids;
    public int index;
    public int count;
    public Object result;
    public int label;
    public final ContextLoader caller;

    public ContextContinuation(ContextLoader caller, r01 continuation) {
        super(continuation);
        this.caller = caller;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption rather than a fresh entry.
        this.label |= Integer.MIN_VALUE;
        return this.caller.load(null, null, null, this);
    }
}
