package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Tells whoever mirrors the browser window's state (its tabs, their load state and modes, the toolbar
 * switches) that it changed: the window calls sync() after each such change, as the app's other event
 * objects are told. No file collects [changes] yet.
 */
object SpeedDialSync {
    @JvmField
    val changes = MutableSharedFlow<Unit>()

    suspend fun sync() {
        changes.emit(Unit)
    }
}
