// Two uses under one name with no clash: SyncController's supertype (no member called through it), and the static
// coroutine start the hub lambdas call, which is Utils2.startCoroutineWithDefaults (launch with R8's default mask).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public interface ContextSwitcher {
    static Job startCoroutineWithDefaults(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return Utils2.startCoroutineWithDefaults(scope, context, start, block, mask);
    }
}
