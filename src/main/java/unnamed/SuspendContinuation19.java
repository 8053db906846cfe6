/*
 * Continuation frame for TabFileStore.listPageIds, holding the resume result, two TabRecord values
 * kept across suspensions, and the state label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation19 extends ContinuationImpl {
    public Object result;
    public TabRecord pendingA;
    public TabRecord pendingB;
    public int state;
    public final TabFileStore owner;

    public SuspendContinuation19(final TabFileStore owner, final ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    // Stores the result, sets the resume flag and re-enters listPageIds.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit keeps the low bits of state intact, so the label stays readable
        // beside the resume marker.
        this.state |= Integer.MIN_VALUE;
        return this.owner.listPageIds(this);
    }
}
