// Stands for kotlinx.coroutines.BuildersKt.runBlocking(context, block): runs the block to its end on this thread.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

public final class Blocking {
    private Blocking() {
    }

    /** An interruption while waiting reaches the caller unchanged, as from Kotlin's runBlocking. */
    public static Object run(CoroutineContext context, Function2 block) {
        try {
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            throw Blocking.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
