// The types of TabLoader's members that DownloadCoroutine's tab kind names (DownloadCoroutine(id, loader), which no file
// creates): only what that kind calls, on their own state.
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

/** An entry TabLoader shows: its [id] and the [value] it loads. */
class TabLoaderEntry(@JvmField val id: Int, @JvmField val value: Any?)

/** Where TabLoader looks an entry up by id (null when there is none). */
fun interface TabLoaderSource {
    suspend fun get(id: Int): TabLoaderEntry?
}

/** TabLoader's change signal (a FlowCollector): each signal goes to [events]. */
class LoaderSignal : FlowCollector<Unit> {
    val events = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    override suspend fun emit(value: Unit) = events.emit(value)
}
