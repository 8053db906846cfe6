/*
 * Holds CollectorAdapter.resolve's suspended state: the fields keep its locals between
 * suspensions, and invokeSuspend stores the resumed result and re-enters resolve with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineResume extends ContinuationImpl {
    public Object result;
    public int label;
    public CollectorAdapter pendingAdapter;
    public FlowElement element;
    public int index;
    public int count;
    public final CollectorAdapter owner;

    public CoroutineResume(final CollectorAdapter collectorAdapter, final Continuation completion) {
        super(completion);
        this.owner = collectorAdapter;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        // Setting the sign bit marks the label as a resumption, following Kotlin's continuation
        // convention.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolve(null, this);
    }
}
