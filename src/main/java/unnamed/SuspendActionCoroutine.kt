/*
 * One write runs through the owner's dao: mode 0 deletes the permissions and any other mode
 * upserts them. `setSyncing(false)` runs only if that write completes without throwing.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SuspendActionCoroutine(val owner: ItemDispatcher, val params: SitePermissions, val mode: Byte) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode.toInt()) {
            0 -> {
                val dao = owner.dao
                dao.delete(params)
            }

            else -> {
                val dao = owner.dao
                dao.upsert(params)
            }
        }
        owner.setSyncing(false)
    }
}
