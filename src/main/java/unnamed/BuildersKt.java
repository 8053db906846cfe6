// Stands for kotlinx.coroutines.BuildersKt, for the Kotlin state machines that call withContext(context, block,
// continuation) with their own continuation (Kotlin code cannot name the library's facade class).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class BuildersKt {
    private BuildersKt() {
    }

    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, block, continuation);
    }
}
