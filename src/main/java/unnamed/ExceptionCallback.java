/*
 * Callback taking a coroutine context and a throwable; implementations may throw.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ExceptionCallback extends ValueSupplier {
    void onException(CoroutineContext source, Throwable throwable) throws Throwable;
}
