package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** The shared stream of entry ids whose item changed (a tab's title, a clicked list entry). */
object ItemEvents {
    @JvmField
    val events = MutableSharedFlow<Int>(extraBufferCapacity = 64)
}
