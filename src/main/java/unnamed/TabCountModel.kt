// What TabSwitcherDialog and TabSwitcherDialog2 read for the count badge on their action bar's first tab:
// BrowserActivity.getToolbarState().tabCount.value (cast to Buffer2) and getTabCountModel().state.value (cast to IntValue),
// each .count drawn by TabCountDrawable. The count is the open tabs, as BrowserActivity's own toolbar badge draws
// TabCountDrawable(tabManager.tabList.size). Written from those reads.
package unnamed

/** A tab count under the name TabSwitcherDialog2 casts to. */
open class IntValue(@JvmField val count: Int)

/** The same count under the name TabSwitcherDialog casts to. */
class Buffer2(count: Int) : IntValue(count)

/** A value read once, as the field `value`. */
class ValueSnapshot(@JvmField val value: Any?)

/** The tab count at the time BrowserActivity was asked, under both dialogs' field names. */
class TabCountModel(count: Int) {
    @JvmField
    val tabCount = ValueSnapshot(Buffer2(count))

    @JvmField
    val state = ValueSnapshot(IntValue(count))
}
