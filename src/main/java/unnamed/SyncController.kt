/*
 * Both entry points run a sync block bound to this controller on the IO dispatcher and suspend
 * until that block completes.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SyncController(
    val source: ContentSource,
    val listener: ContentRepository
) : ContextSwitcher {
    val queue = ay3()

    suspend fun runInitial() {
        withContext(Dispatchers.IO, InitialSyncBlock(this, null))
    }

    suspend fun runRetry() {
        withContext(Dispatchers.IO, SyncBlock(this, null, 1))
    }

}
