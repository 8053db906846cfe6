// ToolbarInsetsAndMenuListener's layout names on TabSwitcherDialog's bottom-sheet layout (fragment_tab_switcher_bottom:
// mainToolbarContainer on top, the list, then the bottom bar container over its background view): the listener pads the
// sheet away from the navigation bar and gives the bottom bar container a margin over it.
package unnamed

import android.view.View

/** The sheet's content (the root): bottom padding with the bars on top, top padding with the bars at the bottom. */
val FragmentTabSwitcherBottomBinding.layoutPanel: View
    get() = root

/** The bottom bar container, which keeps the navigation bar inset as its bottom margin with the bars at the bottom. */
val FragmentTabSwitcherBottomBinding.scroller: View
    get() = container
