// Stands for kotlin.coroutines.jvm.internal.ContinuationImpl (its subclasses override invokeSuspend(Object) as in the library).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class BaseContinuation extends ContinuationImpl {
    public BaseContinuation(Continuation completion) {
        super(completion);
    }
}
