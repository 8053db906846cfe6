/*
 * Runs one of three suspend actions on a SettingsOwner, chosen by a kind byte. It is a suspend
 * function of CoroutineScope, so it can be handed directly to a coroutine builder. Kind 0 clears
 * all web storage, kind 1 reapplies the owner's current query, and any other value loads user
 * information on the IO dispatcher.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ExecuteKindTask(
    private val kind: Byte,
    private val target: SettingsOwner
) : suspend (CoroutineScope) -> Unit {
    /** The Java creators' form (view model, the compiled lambda's continuation slot, kind). */
    constructor(target: SettingsOwner, completion: Continuation<*>?, kind: Byte) : this(kind, target)

    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        when (kind) {
            0.toByte() -> handleTaskPersist()
            1.toByte() -> handleTaskGsvRevoke()
            else -> handleTaskUserKeys()
        }
    }

    private suspend fun handleTaskUserKeys() {
        withContext(Dispatchers.IO) {
            // runCatching discards every exception, including a failed cast of userInfo, so this
            // branch never throws.
            runCatching {
                (target.userInfo as UserInfo).user()
            }
        }
    }

    private suspend fun handleTaskGsvRevoke() {
        target.applyQuery(target.query)
    }

    private suspend fun handleTaskPersist() {
        target.webStorageCleaner.clearAllStorage()
    }
}
