/*
 * Runs one of two actions on a SyncManager, picked by a mode byte, and returns that action's
 * result.
 */
package unnamed

class ModeSwitchCoroutine(
    private val manager: SyncManager,
    private val mode: Byte,
) {
    suspend fun run(): Any? {
        // Mode 0 finishes the active session's stroke; every other value, such as 1 or 7, applies
        // modeSwitchAction(3, null) to the current state.
        return when (mode) {
            0.toByte() -> {
                manager.activeSession().finishStroke()
            }
            else -> {
                val current = manager.stateStore.value
                current.update(
                    modeSwitchAction(
                        3,
                        null
                    )
                )
            }
        }
    }
}
