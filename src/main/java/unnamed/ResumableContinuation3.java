/*
 * Continuation frame for ComponentNameSet.persist. On resume it stores the result and sets the
 * sign bit of bitFlags so persist can tell a resumed call from a fresh one. It then re-enters
 * persist with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumableContinuation3 extends ContinuationImpl {
    public Object value;
    public int bitFlags;
    public final ComponentNameSet producer;

    public ResumableContinuation3(ComponentNameSet componentNameSet, Continuation continuation) {
        super(continuation);
        this.producer = componentNameSet;
    }

    @Override // unnamed.Continuation
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.bitFlags |= Integer.MIN_VALUE;
        return this.producer.persist(this);
    }
}
