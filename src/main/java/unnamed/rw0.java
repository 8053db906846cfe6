// Stands for kotlinx.coroutines.BuildersKt: u = launch with R8's default mask (1: no context, 2: default start; start given as its ordinal), F = withContext.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class rw0 {
    public static Job u(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start], block);
    }

    public static Object F(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }
}
