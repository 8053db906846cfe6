// Names that only CoroutineTask / BrowserCoroutineTask use (kinds 2, 5, 27 that no file creates; kind 20, which
// ActionClickListener3 creates); members from those calls.
package unnamed

import androidx.documentfile.provider.DocumentFile
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The tabs waiting to be saved (CoroutineTask kind 5 hands [tabs] to the tab repository's saveAll). */
class PendingTabs(@JvmField val tabs: List<*>)

/** kotlinx.coroutines.channels.ProducerScope: the receiver of CoroutineTask kind 27 (flow forwarded into a channel). */
typealias SendScope = kotlinx.coroutines.channels.ProducerScope<Any?>

/**
 * The blocking-dispatcher block of BrowserCoroutineTask kind 2 (its kind 22): whether the screenshot's target
 * DocumentFile exists.
 */
class FileCheckTask(@JvmField val kind: Byte, completion: Continuation<*>?, @JvmField val target: Any?) :
    Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? = (target as DocumentFile).exists()
}

/** BrowserCoroutineTask kind 20's name for a speed-dial row's rank (its maxPosition is the repository's getMaxRank). */
var SpeedDialEntity.position: Int
    get() = rank
    set(value) {
        rank = value
    }
