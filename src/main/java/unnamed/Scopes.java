// Stands for kotlinx.coroutines.CoroutineScopeKt: coroutineScope(continuation, block) (the callers pass the continuation first), cancel(scope, cause).
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class Scopes {
    public static Object coroutineScope(Continuation continuation, Function2 block) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    // A Kotlin suspend block (a Function2 at run time, which kotlinc does not type as one): FilterListLoader2 runs ItemLoader.
    public static Object coroutineScope(Continuation continuation, Object block) {
        return coroutineScope(continuation, (Function2) block);
    }

    public static void cancel(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }
}
