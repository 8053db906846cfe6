// Named only by SuspendDispatcher kind(s) 0, 2, 7, 9, 10, 11, 13, 17, 20, 22 and 23 that no file creates; members from those calls.
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.google.android.material.progressindicator.BaseProgressIndicator
import kotlinx.coroutines.channels.SendChannel

/** Kind 0: a host whose target list takes each new list. */
interface ListSyncHost {
    val target: ListSyncTarget
}

/** The list kind 0 replaces. */
interface ListSyncTarget {
    val items: MutableList<Any?>
}

/** Kind 0's replace: the target then holds exactly the new items, in order. */
object ListUpdates {
    fun replace(items: MutableList<Any?>, list: List<*>) {
        items.clear()
        items.addAll(list)
    }
}

/** Kind 2's value: stored through the pipeline's store, then published. */
class ContentRecord

/** Kind 2: where a record is stored and who publishes it. */
interface RecordPipeline {
    val store: Any?
    val publisher: Any?
}

/** Publishes a stored record (kind 2). */
interface RecordPublisher {
    suspend fun publish(record: ContentRecord)
}

/** Kind 9's value: the mode the panel layout takes. */
class PanelMode

/** Kind 9: a screen with an optional panel binding (none before its views exist). */
interface PanelController {
    val binding: PanelViews?
}

/** The panel view of a [PanelController]'s binding. */
interface PanelViews {
    val panel: View
}

/** The panel layout whose mode kind 9 changes, with a bounds transition. */
open class PanelLayout(context: Context) : FrameLayout(context) {
    var mode: PanelMode? = null
}

/** Starts a delayed transition on the root (androidx TransitionManager). */
object TransitionStarter {
    fun begin(root: ViewGroup, transition: Transition) {
        TransitionManager.beginDelayedTransition(root, transition)
    }
}

/** Kind 10: a list of groups whose row is redrawn when its group changes. */
interface GroupListFragment {
    val adapter: GroupItemsAdapter
}

/** The groups' adapter as kind 10 uses it. */
interface GroupItemsAdapter {
    val items: List<*>

    fun notifyItemChanged(position: Int, payload: Any?)
}

/** One group row (kind 10 finds it by id). */
interface GroupItem {
    val id: Int
}

/** Kind 11: a screen waiting for one request id, with its progress indicator. */
interface RequestFragment {
    val awaitedId: Int?
    val progress: BaseProgressIndicator<*>?
}

/** Kind 13's event, sent on the bridge's channel. */
class BridgeEvent

/** Kind 13: the channel events are sent on. */
interface EventBridge {
    val channel: SendChannel<BridgeEvent>
}

/** Kind 17: the startup tracker and its log. */
interface StartupTracker {
    val log: Any?
}

/** Records one timed message (kind 17's warm-up lines). */
interface TimedLog {
    fun record(timestamp: Long, message: String)
}

/** Kind 20: takes each new input; a pending reset runs once before the next update. */
interface SuggestionController {
    var input: Any?
    var pendingReset: Boolean

    fun reset()

    fun update(text: Any?, type: Any?)
}

/** Kind 7: finds a running download job by id (the job is cancelled). */
fun interface DownloadJobManager {
    fun findJob(jobId: Int?): DownloadTask?
}

/** Kind 22: a tab's back/forward history sheet, refreshed while open, closed when the tab is gone. */
interface TabHistorySheet {
    val isClosing: Boolean
    var history: Any?
    val adapter: HistorySheetAdapter

    fun browserHost(): Any?

    fun close()
}

/** The history sheet's list, given each changed history. */
interface HistorySheetAdapter {
    fun submitList(history: Any?)
}

/** Kind 23: the chosen third-party cookie option and the code it is stored under. */
interface CookiePolicyOption {
    val code: Int
}
