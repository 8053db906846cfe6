package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Events for the screen: a dialog's pending result once its work is done ([resultEvents]), and a request
 * to ask for the notification permission ([permissionRequests]).
 */
object UiEvents {
    val resultEvents = MutableSharedFlow<Any?>()
    val permissionRequests = MutableSharedFlow<Unit>()
}
