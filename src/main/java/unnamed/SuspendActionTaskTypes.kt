// Named only by SuspendActionTask kind(s) 3, 17, 18, 19, 25, 26 and 27 that no file creates; members from those calls.
package unnamed

import android.content.Context
import android.content.pm.ActivityInfo
import kotlin.coroutines.Continuation

/** Kinds 25 and 26: a list loaded by its loader, then reloaded for the current query. */
interface QueryListModel {
    val loader: QueryLoader
    var items: List<Any?>
    val query: String
    val updates: QueryUpdates
}

/** Kind 26: told (emit) after the reload, in the state machine's continuation form. */
interface QueryUpdates {
    fun a(value: Any?, continuation: Continuation<Any?>): Any?
}

/** Loads a query list's items (kind 25 calls it with its own continuation; null means none). */
interface QueryLoader {
    fun load(continuation: Continuation<Any?>): Any?
}

/** Kind 3: the source an activity's entry is loaded from. */
interface ActivityInfoLoader {
    val source: Any?
}

/** Kinds 3, 17 and 18: loads the list entry of an activity (kind 17 first looks the activity up by component). */
interface SystemPropertiesHelper {
    val context: Context

    fun loadActivity(info: ActivityInfo, continuation: Continuation<Any?>): Any?
}

/** Kind 19's argument, handed on to the block it runs. */
class InflateRequest

/** Kind 27: a custom-bar item, kept only when not hidden: the custom bar is a swipe-action list set (FileParams kind 4). */
typealias BarItem = SwipeAction
