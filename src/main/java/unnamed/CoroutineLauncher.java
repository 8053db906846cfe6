// The Kotlin code's coroutine builders gathered in one class: forwards to kotlinx.coroutines.BuildersKt.
// launch/startCoroutineWithDefaults take R8's default mask (1: no context, 2: default start; start as an ordinal or a CoroutineStart).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineLauncher {
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    /** hr0.x's name for launch, as AdBlockListFragment calls it. */
    public static Job x(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return launch(scope, context, start, block, mask);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return rw0.u(scope, context, start, block, mask);
    }

    public static Job startCoroutineWithDefaults(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return rw0.u(scope, context, start, block, mask);
    }

    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    // A monotonic time mark: TimeMarks' reading of now.
    public static long markNow() {
        return TimeMarks.markNow();
    }

    /** CoroutineLaunchers.canMove (the list-reorder helper) under the name HoverDragCallback.onMove calls it. */
    public static boolean canMove(int from, int to, java.util.List list) {
        return CoroutineLaunchers.canMove(from, to, list);
    }
}
