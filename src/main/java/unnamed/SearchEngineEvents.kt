package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** Tells whoever shows the search engines that the list was read or written again. */
object SearchEngineEvents {
    @JvmField
    val updates = MutableSharedFlow<Unit>()
}
