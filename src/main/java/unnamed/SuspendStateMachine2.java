/*
 * Resume frame for TableCursor.collect. q stores the resumed value, sets the sign bit of
 * resultFlags, and re-enters collect with a null first argument and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendStateMachine2 extends r01 {

    public ContinuationCallback state;

    public int index;

    public int count;

    public Object result;

    public int resultFlags;

    public final TableCursor owner;

    public SuspendStateMachine2(TableCursor tableCursor, Continuation completion) {
        super(completion);
        this.owner = tableCursor;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
