// Stands for kotlin.coroutines.jvm.internal.ContinuationImpl (its subclasses override invokeSuspend(Object) as in the library).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationBase extends ContinuationImpl {
    public ContinuationBase(Continuation completion) {
        super(completion);
    }
}
