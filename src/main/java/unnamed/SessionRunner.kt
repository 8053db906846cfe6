/*
 * Holds a session worker class, a factory, a search holder and one shared scope, and runs each
 * block passed to closure on that scope one at a time under a mutex.
 */
package unnamed

import androidx.glance.session.SessionWorker
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SessionRunner : SessionRunnerHost {
    val workerClass: Class<*> = SessionWorker::class.java
    val factory = SessionFactory()
    val tabSearchHolder = TabSearchHolder
    val mutex = Mutex()

    val scope = SessionRunnerScope(this)

    suspend fun <R> closure(block: suspend SessionRunnerScope.() -> R): R =
        mutex.withLock { block(scope) }
}
