/*
 * Gives each instance one fixed coroutine context: a supervisor job, so one failing child does not
 * cancel the others, combined with Dispatchers2.MAIN.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.SupervisorKt;

public final class CoroutineScopeHolder implements AppScope {
    public final CoroutineContext scope;

    public CoroutineScopeHolder() {
        this.scope = SupervisorKt.SupervisorJob(null).plus(Dispatchers2.MAIN);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.scope;
    }
}
