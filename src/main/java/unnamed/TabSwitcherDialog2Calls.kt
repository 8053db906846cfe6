// ToolbarMenuListener's names for TabSwitcherDialog2's members: its creators (TabSwitcherDialog2's decor-view insets,
// MenuClickListener4's two popup menus) hand it that dialog (the creators' type wins), while its body reads
// another version's layout and field names. Each name here is the dialog member that does that job.
package unnamed

import android.view.View
import androidx.collection.IntList
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The tab switcher dialog's toolbar side, which TabSwitcherDialog2 keeps as R8's unboxed enum (1 = TOP, 2 = BOTTOM;
 * onCreateDialog sets it, onViewCreated puts the bars in the top or the bottom container by it).
 */
enum class DialogToolbarSide {
    TOP, BOTTOM;

    companion object {
        /** The side stored as TabSwitcherDialog2.toolbarPosition. */
        @JvmStatic
        fun of(unboxed: Int): DialogToolbarSide = entries[Utils2.getToolbarIndex(unboxed)]
    }
}

/** The toolbar: the container that onViewCreated puts the action and selection bars in (the other one is GONE). */
val FragmentTabSwitcherBinding.bottomToolbar: View
    get() = if (bottomContainer.visibility == View.GONE) topContainer else bottomContainer

/** The top bar container. */
val FragmentTabSwitcherBinding.upToolbar: View
    get() = topContainer

/** The tab list. */
val FragmentTabSwitcherBinding.tabsFragment: View
    get() = recyclerView

/** The sheet's background view (the view under the list that clears the navigation bar). */
val FragmentTabSwitcherBinding.shadowView: View
    get() = background

/** Selection mode (MenuClickListener4's select buttons set it; the selection bar shows while it is true). */
@Suppress("UNCHECKED_CAST")
val TabSwitcherDialog2.selectionEnabled: MutableStateFlow<Boolean>
    get() = selectionMode as MutableStateFlow<Boolean>

/** The ids of the selected tabs (an IntList, as TabSwitcherDialog2 and MenuClickListener4 keep them). */
@Suppress("UNCHECKED_CAST")
val TabSwitcherDialog2.selectedTabIds: MutableStateFlow<IntList>
    get() = selectedIds as MutableStateFlow<IntList>

/** The window the dialog acts on (its listener, the BrowserActivity). */
val TabSwitcherDialog2.browserController: ActivityHost?
    get() = listener

/** TabSwitcherDialog2.getBrowserTabs()' tab entries as the switcher's items (TabAdapter2: item.tab = the entry). */
fun List<*>.items(): List<TabAdapter2> = map { TabAdapter2(it as EntryPayload) }
