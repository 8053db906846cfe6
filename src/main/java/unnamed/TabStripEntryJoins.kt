// CompatWrapper tag 17's names (TabBar creates CompatWrapper(17, this) for each of its GestureHost rows) for the tab strip,
// the window's tab-id -> index map and a row at an index, as TabBar.findTabByIndex reads them.
package unnamed

import androidx.collection.IntIntMap
import jp.prideto.berrybrowser.browser.BrowserActivity

/** The tab strip whose rows CompatWrapper.removeEntryById removes. */
typealias EntryScreen = TabBar

/** The window's tab list state: its tab manager. */
fun BrowserActivity.entryState(): TabManager = tabManager

/** The manager's map of tab id to the tab's index. */
val TabManager.positions: IntIntMap
    get() = tabIdIndex

/** The index recorded for tab [id]; -1 when none is. */
fun IntIntMap.positionOf(id: Int): Int = getOrDefault(id, -1)

/** A row list's item at an index, null when the index is out of range (ListUtils.getOrNull). */
object AdapterUtils {
    fun itemAt(index: Int, list: List<*>): Any? = ListUtils.getOrNull(index, list)
}
