/*
 * Implements CoroutineScope by holding one fixed coroutine context, which getCoroutineContext
 * returns as it is and toString prints.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineScopeHolder2 implements CoroutineScope {
    public final CoroutineContext coroutineContext;

    public CoroutineScopeHolder2(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.coroutineContext + ")";
    }

    @Override // kotlinx.coroutines.CoroutineScope
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
}
