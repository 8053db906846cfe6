// Stands for kotlin.coroutines.jvm.internal.ContinuationImpl (its subclasses override invokeSuspend(Object) as in the library).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class BaseContinuation2 extends ContinuationImpl {
    public BaseContinuation2(Continuation completion) {
        super(completion);
    }
}
