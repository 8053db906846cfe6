// Join for kotlin.coroutines.jvm.internal.ContinuationImpl (the Kotlin continuation base of a suspend state machine); adds nothing.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class SuspendFrame extends ContinuationImpl {
    public SuspendFrame(Continuation<Object> completion) {
        super(completion);
    }
}
