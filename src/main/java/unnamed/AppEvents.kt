package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The app-wide event flows that screens and view models collect: list updates and flush requests
 * (FlowRunner, BrowserActivityCoroutine), the preference bus (BrowserSuspendLambda), settings and
 * configuration changes (BrowserCoroutine2), and the speed-dial list change DeleteItemAction emits.
 * Each is a hot flow with no replay: a collector sees what is emitted while it collects.
 */
object AppEvents {
    @JvmField val updates = MutableSharedFlow<Any?>()
    @JvmField val flushes = MutableSharedFlow<Any?>()
    @JvmField val bus = MutableSharedFlow<Any?>()
    @JvmField val settingsChanged = MutableSharedFlow<Any?>()
    @JvmField val configChanged = MutableSharedFlow<Any?>()
    @JvmField val speedDialChanged = MutableSharedFlow<Unit>()
}
