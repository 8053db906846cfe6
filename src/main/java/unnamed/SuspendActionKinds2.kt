// Named only by SuspendAction.kt's kinds 4 and 6, which no file creates; members from those calls.
package unnamed

import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Kind 4: what the history list's adapter is refreshed with after a delete (the fragment and the variant). */
class HistoryFragmentAction(@JvmField val fragment: HistoryListFragment, @JvmField val kind: Int)

/** Kind 6's IO block: reads the file and gives its text. */
class FileReadTask(private val file: File, completion: Continuation<*>?) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String = file.readText()
}
