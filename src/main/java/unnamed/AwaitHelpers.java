// Stands for kotlinx.coroutines.AwaitKt: awaitAll over a collection of Deferreds, with the hubs' own continuation.
package unnamed;

import java.util.Collection;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.AwaitKt;

public final class AwaitHelpers {
    private AwaitHelpers() {
    }

    public static Object awaitAll(Collection deferreds, Continuation continuation) {
        return AwaitKt.awaitAll(deferreds, continuation);
    }
}
