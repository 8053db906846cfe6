/*
 * Runs one of several browser-activity coroutine bodies, chosen by the byte kind that is fixed
 * when the instance is built. Many kinds collect a flow into a BrowserActivityTask with a distinct
 * id, and others run a storage or cleanup task on Dispatchers.IO. The rest await startup config,
 * restore tabs, or clear a pending-intent flag. Kind 1 reuses this same instance to run the kind 0
 * body.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import jp.prideto.berrybrowser.browser.BrowserActivity
import jp.prideto.berrybrowser.widget_toolbar.ToolbarContainerLayout
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import unnamed.TabStripController as TabCollection

/**
 * Implements a suspend function of CoroutineScope, so an instance can be handed directly to a
 * coroutine builder; the scope argument is ignored.
 */
class BrowserActivityCoroutine(private val activity: BrowserActivity) : suspend (CoroutineScope) -> Unit {
    /** The body a launched instance runs (see run). */
    private var kind: Byte = 0

    /** The Java creators' form (activity, the compiled lambda's continuation slot, kind). */
    constructor(activity: BrowserActivity, completion: Continuation<*>?, kind: Int) : this(activity) {
        // The Int is narrowed to a Byte, so a value outside -128..127 wraps: 256 becomes 0 and
        // runs the kind 0 body.
        this.kind = kind.toByte()
    }

    /**
     * Every invocation runs the branch chosen by the stored kind, which only a constructor sets.
     */
    override suspend fun invoke(scope: CoroutineScope) = run(kind)

    /** Runs the coroutine body selected by [kind]. */
    suspend fun run(kind: Byte) {
        // Kinds 2, 17 and 19, and any value without its own branch, only await the startup config.
        when (kind.toInt()) {
            0 -> {
                // AppEvents.updates passes through a one-second throttle before each item goes to
                // task id 13; collect suspends for as long as the flow keeps running.
                val tc = FlowOperators.throttle(AppEvents.updates, 1.seconds)
                tc.collect(BrowserActivityTask(activity, 13))
            }
            1 -> {
                // The block handed to awaitStartup runs the kind 0 body on this same instance.
                ColorStateListHelper2.awaitStartup(activity) { this@BrowserActivityCoroutine.run(0) }
            }
            2 -> {
                activity.awaitStartupConfig()
            }
            3 -> {
                // The cast throws if suspendingAction holds anything other than a
                // SuspendingAction2.
                val action = (activity.suspendingAction.value as SuspendingAction2).state
                action.changes.collect(BrowserActivityTask(activity, 14))
            }
            4 -> {
                val flow = (activity.getBrowserHost() as BrowserHost).events
                flow.collect(BrowserActivityTask(activity, 15))
            }
            5 -> {
                val id = activity.getTabGroupStore()
                // Suspends until StorageTask 20 finishes on the IO dispatcher; kinds 6, 7 and 10
                // follow the same pattern.
                withContext(Dispatchers.IO, StorageTask(20, null, id))
            }
            6 -> {
                val h = activity.getNavigationState()
                withContext(Dispatchers.IO, StorageTask(7, null, h))
            }
            7 -> {
                val value = activity.currentPage.value
                withContext(Dispatchers.IO, StorageTask(6, null, value))
            }
            8 -> {
                val z = activity.getSearchStore().toolbarState()
                // The toolbar-state cleanup finishes on IO before the pending position is read.
                withContext(Dispatchers.IO, SecretCleaner(4, null, z))
                val p = activity.tabManager.pendingPosition
                // Only a positive position, such as 2, schedules a switch, and it is posted to the
                // toolbar container's message queue.
                if (p > 0) {
                    val collection = activity.getSearchStore().toolbarState().binding
                    (collection.container as ToolbarContainerLayout).post(TabSwitchRunnable(activity, p, 3))
                }
            }
            9 -> {
                val mn = activity.getSearchStore().secondaryState()
                withContext(Dispatchers.IO, SecretCleaner(6, null, mn))
            }
            10 -> {
                val q = activity.getSearchStore().primaryState()
                withContext(Dispatchers.IO, StorageTask(10, null, q))
            }
            11 -> {
                val value = activity.sessionStartup.value as AppComponents
                withContext(Dispatchers.IO, SessionStartupSuspendLambda(value, null, 1))
            }
            12 -> {
                val f = ByteMarker.updates
                f.collect(BrowserActivityTask(activity, 16))
            }
            13 -> {
                val a1 = SharedState.primary
                a1.changes.collect(BrowserActivityTask(activity, 17))
            }
            14 -> {
                val c = SharedState.secondary
                c.changes.collect(BrowserActivityTask(activity, 18))
            }
            15 -> {
                val value = activity.suspendingAction.value as SuspendingAction2
                value.sync()
            }
            16 -> {
                val value = activity.sessionStartup.value as AppComponents
                withContext(Dispatchers.IO, TaskContinuation(11, null, value))
            }
            17 -> {
                activity.awaitStartupConfig()
            }
            18 -> {
                // After three seconds, the flag is cleared unless the activity is at least RESUMED
                // by then, for example if it is still only STARTED.
                delay(3.seconds)
                if (!activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    activity.hasPendingIntent = false
                }
            }
            19 -> {
                activity.awaitStartupConfig()
            }
            20 -> {
                activity.restoreTabsSuspend()
                // Tabs are restored before DeferredInitTask 8 is queued on the UI thread.
                activity.runOnUiThread(DeferredInitTask(activity, 8))
            }
            21 -> {
                activity.restoreTabsSuspend()
                (activity.downloadManager.value as TabCollection).attach(activity)
            }
            else -> {
                activity.awaitStartupConfig()
            }
        }
    }
}
