/*
 * Serves TabSwitcherDialog as both its window-insets listener and its toolbar menu handler. For
 * insets, it splits the bottom system-bar height between the panel's padding and the scroller's
 * bottom margin, depending on whether the toolbar sits at the top or the bottom. For menu clicks,
 * kind 0 applies bookmark, share or close to the selected tabs and then leaves selection mode. Any
 * other kind handles the regular items: entering selection, search, undo close, closing other tabs
 * and toggling the layout.
 */
package unnamed

import jp.prideto.berrybrowser.R
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.collection.MutableIntList
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import unnamed.MenuItemClickListener4 as MenuItemClickListener
import unnamed.DialogUtils.showWithNegativeButton as withNegativeButton
import unnamed.Action as ActionCode
import unnamed.DialogToolbarSide as ToolbarPosition

class ToolbarInsetsAndMenuListener(
    private val host: TabSwitcherDialog,
    private val kind: Byte,
) : OnApplyWindowInsetsListener, MenuItemClickListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        var bar = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        when (ToolbarPosition.of(host.toolbarPosition)) {
            // Top toolbar: the panel's bottom padding is 8dp plus the bar height when the setting
            // is on, and the scroller gets no margin; with a 48px bar and the setting on, padding
            // is 8dp+48px and margin 0.
            ToolbarPosition.TOP -> {
                host.binding.layoutPanel.updatePadding(top = 0, bottom = ViewUtils.dpToPx(8) + if (AppContext.settings().isEnabled()) bar else 0)
                bar = 0
            }
            ToolbarPosition.BOTTOM -> {
                host.binding.layoutPanel.updatePadding(top = ViewUtils.dpToPx(8), bottom = 0)
                // Bottom toolbar: the scroller keeps the bar height as its margin only while the
                // setting is on; otherwise the margin becomes 0.
                if (!AppContext.settings().isEnabled()) {
                    bar = 0
                }
            }
        }
        val params = host.binding.scroller.layoutParams as? ViewGroup.MarginLayoutParams
        // The layout params are updated only when the margin changes, which avoids requesting a
        // layout on every insets pass.
        if (bar != (params?.bottomMargin ?: 0)) {
            host.binding.scroller.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = bar
            }
        }
        // The insets go on unchanged to the view's default handling.
        return ViewCompat.onApplyWindowInsets(view, insets)
    }

    override fun onMenuItemClick(item: MenuItem) {
        when (kind.toInt()) {
            0 -> {
                val tabs = host.tabModel.tabs
                // The cast expects an IntList; any other value type throws ClassCastException.
                val selectedIds = host.selectedIds.value as androidx.collection.IntList
                val targets = MutableIntList()
                // Walking the tab list, not the selection, keeps targets in tab order and drops
                // selected ids whose tabs are gone.
                for (entry in tabs) {
                    if (selectedIds.contains(entry.tab.id)) {
                        targets.add(entry.tab.id)
                    }
                }
                // With no matching tab, nothing is dispatched, but selection mode still ends
                // below.
                if (targets.size != 0) {
                    when (item.itemId) {
                        R.id.menu_bookmark -> host.listener?.bookmarkSelectedTabs(targets)
                        R.id.menu_share -> host.listener?.shareSelectedTabs(targets)
                        R.id.menu_close -> host.listener?.closeSelectedTabs(targets)
                    }
                }
                host.selectionMode.value = false
            }
            else -> {
                when (item.itemId) {
                    R.id.menu_select -> host.selectionMode.value = true
                    R.id.menu_search -> TabSearchFragment().show(host.childFragmentManager, null)
                    R.id.menu_undo_close -> host.listener?.undoCloseTab(ActionCode.fromId(129), null)
                    R.id.menu_close_others -> {
                        // The confirmation text depends on whether pinned tabs are excluded from
                        // closing.
                        val message = if (SettingsKeys.excludePinnedTabs.value) R.string.tabs_close_others_message_exclude_pinned else R.string.tabs_close_others_message
                        val context = host.context
                        // If the dialog has no context, the click does nothing.
                        if (context != null) {
                            val builder = DialogBuilder(context, 2131952557)
                            builder.setTitle(R.string.tabs_close_others)
                            builder.setMessage(message)
                            // Only OK closes the other tabs; the cancel button gets no listener.
                            builder.setPositiveButton(android.R.string.ok) { _, _ ->
                                host.listener?.closeOtherTabs()
                            }
                            withNegativeButton(builder, android.R.string.cancel, null)
                        }
                    }
                    R.id.menu_layout -> {
                        // Flips the stored tab layout, then sets dismissRequested before
                        // refreshing the dialog.
                        AppContext.tabLayout().set(!AppContext.tabLayout().get())
                        host.dismissRequested = true
                        host.refresh()
                    }
                }
            }
        }
    }
}
