package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExecuteKindTask(
    private val kind: Byte,
    private val target: SettingsOwner
) {

    suspend fun execute() {
        // Only 0 and 1 are matched. Every other byte runs the user-key task.
        when (kind) {
            0.toByte() -> handleTaskPersist()
            1.toByte() -> handleTaskGsvRevoke()
            else -> handleTaskUserKeys()
        }
    }

    private suspend fun handleTaskUserKeys() {
        withContext(Dispatchers.IO) {
            // Any failure, including a failed cast, is dropped here.
            runCatching {
                (target.userInfo as UserInfo).user()
            }
        }
    }

    private suspend fun handleTaskGsvRevoke() {
        target.revoke(target.key)
    }

    private suspend fun handleTaskPersist() {
        target.displayService.persistTasks()
    }
}
