/*
 * Continuation frame for ConditionalCollector.collect: q stores the resumed result, sets the sign
 * bit of state and calls collect again with this frame to resume it.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendActionContinuation extends gp0 {
    public ConditionalCollector action;
    public ContinuationScope scope;
    public Object result;
    public int state;
    public final ConditionalCollector collector;

    public SuspendActionContinuation(ConditionalCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.collector.collect(null, this);
    }
}
