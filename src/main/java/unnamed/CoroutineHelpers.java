// Stands for kotlinx.coroutines.BuildersKt for the Kotlin state machines that switch dispatcher with their own
// continuation: withDispatcher is withContext(context, block, continuation).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CoroutineHelpers {
    private CoroutineHelpers() {
    }

    public static Object withDispatcher(CoroutineContext context, Function2 block, Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, block, continuation);
    }

    // A Kotlin suspend block (a Function2 at run time, which kotlinc does not type as one) under the same name (FilterListLoader).
    public static Object withDispatcher(CoroutineContext context, Object block, Continuation continuation) {
        return withDispatcher(context, (Function2) block, continuation);
    }
}
