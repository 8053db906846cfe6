// Names that SaveFileTask (which no file creates: it saves the one action of a one-action set, FileParams kind 1) and
// DisplayHelper use and no file declares; members from those calls. The saved set's file name is a
// guess (no file shows it): settings/action_set_<id>.
package unnamed

import java.io.File
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.serialization.json.Json

/** kotlin.collections / kotlin.sequences functions under the name their callers use. */
object CollectionOps {
    @JvmStatic fun <T> plus(set: Set<T>, element: T): Set<T> = set + element

    @JvmStatic fun <T> toSet(items: Iterable<T>): Set<T> = items.toSet()

    @JvmStatic fun <T> asSequence(items: Iterable<T>): Sequence<T> = items.asSequence()
}

/** The action sets saved in this process. */
object SavedParams {
    @JvmStatic var entries: Set<FileParams> = emptySet()
}

/** Where a saved action set is announced. */
class ParamsUpdates {
    private val events = MutableSharedFlow<FileParams>(extraBufferCapacity = 16)

    val flow: SharedFlow<FileParams> get() = events

    fun publish(params: FileParams) {
        events.tryEmit(params)
    }
}

object ParamsEvents {
    @JvmField val updates = ParamsUpdates()
}
