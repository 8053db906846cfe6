/*
 * Continuation for StoreCollector. q stores the resumed value, sets the top bit of label, then
 * re-enters collector.invoke with null and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultContinuation2 extends r01 {
    public Object result;
    public int label;
    public final StoreCollector collector;

    public ResultContinuation2(StoreCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.invoke(null, this);
    }
}
