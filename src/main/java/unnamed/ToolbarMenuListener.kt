/*
 * Handles window insets and popup-menu clicks for the tab switcher dialog. For insets, it sets the
 * bottom toolbar's padding and the shadow view's bottom margin from the toolbar position and the
 * draw-under-bars setting, and it can clear the maximum widths of four views. For menus, kind 0
 * covers the general menu (dividers, clearing disabled tabs, search, selection, new tab); any
 * other kind acts on the currently selected tabs and then ends selection mode. Every path reads
 * views and state through the fragment, so it must be attached with a binding in place.
 */
package unnamed

import jp.prideto.berrybrowser.R
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener
import jp.prideto.berrybrowser.browser.BrowserActivity
import unnamed.DialogToolbarSide as ToolbarPosition

class ToolbarMenuListener(
    val fragment: TabSwitcherDialog2,
    val kind: Byte,
) : androidx.core.view.OnApplyWindowInsetsListener, OnMenuItemClickListener {

    override fun onApplyWindowInsets(v: View, insets: androidx.core.view.WindowInsetsCompat): androidx.core.view.WindowInsetsCompat {
        val navBarInsets = insets.getInsets(519)

        // Starts from the bottom inset; the TOP branch may zero it.
        var navSize = navBarInsets.bottom
        val fragment = fragment
        // Gives the shadow view's bottom margin. With a top toolbar it is the bottom inset when
        // drawing under bars, else 0. With a bottom toolbar it is 0, because the toolbar's padding
        // absorbs the inset instead.
        val safeInset = when(ToolbarPosition.of(fragment.toolbarPosition)) {
            ToolbarPosition.TOP -> {
                fragment.binding.bottomToolbar.setPadding(
                    fragment.binding.bottomToolbar.paddingLeft,
                    ViewUtils.dpToPx(8),
                    fragment.binding.bottomToolbar.paddingRight,
                    0
                )

                if (!AppSettings.display.isDrawUnderBarsEnabled)
                    navSize = 0

                navSize
            }
            ToolbarPosition.BOTTOM -> {
                // For example, with an 8dp conversion of 21px and a 63px bottom inset, the bottom
                // padding is 84px when drawing under bars and 21px otherwise.
                val safeInsets =
                    if (AppSettings.display.isDrawUnderBarsEnabled)
                        ViewUtils.dpToPx(8) + navSize
                    else ViewUtils.dpToPx(8)

                fragment.binding.bottomToolbar.setPadding(
                    fragment.binding.bottomToolbar.paddingLeft,
                    0,
                    fragment.binding.bottomToolbar.paddingRight,
                    safeInsets
                )

                0
            }
        }

        // The layout params are reassigned only when the margin actually changes, since setting
        // them requests a new layout.
        if (safeInset != (fragment.binding.shadowView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) {
            fragment.binding.shadowView.layoutParams =
                (fragment.binding.shadowView.layoutParams as ViewGroup.MarginLayoutParams)
                    .apply {
                        bottomMargin = safeInset
                    }
        }

        // When the setting is on, the maximum width is set to 0 on the tabs list, both toolbars
        // and the shadow. Each params object is assigned back to its view so the change takes
        // effect.
        if (AppSettings.tabSwitcher.tabSwitcherDisableMaxWidth) {
            (fragment.binding.tabsFragment.layoutParams as ConstraintLayout.LayoutParams)
            .apply {
                matchConstraintMaxWidth = 0
            }
            .also {
                fragment.binding.tabsFragment.layoutParams = it
            }

            (fragment.binding.upToolbar.layoutParams as ConstraintLayout.LayoutParams)
            .apply {
                matchConstraintMaxWidth = 0
            }
            .also {
                fragment.binding.upToolbar.layoutParams = it
            }

            (fragment.binding.bottomToolbar.layoutParams as ConstraintLayout.LayoutParams)
            .apply {
                matchConstraintMaxWidth = 0
            }
            .also {
                fragment.binding.bottomToolbar.layoutParams = it
            }

            (fragment.binding.shadowView.layoutParams as ConstraintLayout.LayoutParams)
            .apply {
                matchConstraintMaxWidth = 0
            }
            .also {
                fragment.binding.shadowView.layoutParams = it
            }
        }

        // Passes the insets on to the view's default handling after the adjustments.
        return androidx.core.view.ViewCompat.onApplyWindowInsets(v, insets)
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (kind) {
            0.toByte() -> {
                when (item.itemId) {
                    R.id.vertical_divider -> {
                        AppSettings.tabSwitcher.areVerticalDividersVisible =
                            !AppSettings.tabSwitcher.areVerticalDividersVisible

                        // The flag is set before dismiss() so it is already in place when the
                        // dismissal is handled.
                        fragment.reopenOnDismiss = true
                        fragment.dismiss()
                    }

                    R.id.delete_disabled_tabs -> {
                        // The warning text depends on whether closed tabs are also cleared on
                        // startup.
                        val messageStringId =
                            if (Preferences.clearClosedTabsOnStartup.get())
                                R.string.tab_switcher_clear_disabled_message_clear_on_start
                            else
                                R.string.tab_switcher_clear_disabled_message

                        // No dialog is shown if the fragment has no context. OK goes to
                        // ActionClickListener2 for this fragment, and Cancel has no listener.
                        fragment.context?.let {
                            val builder = AlertDialogBuilder(it, R.style.Theme_DialogWhenLarge)
                            builder.setTitleRes(R.string.tab_switcher_cd)
                            builder.setMessageRes(messageStringId)
                            builder.setPositiveButtonRes(
                                android.R.string.ok,
                                ActionClickListener2(fragment, 7.toByte())
                            )
                            DialogUtils.showWithNegativeButton(builder, android.R.string.cancel, null)
                        }
                    }

                    R.id.search -> {
                        TabSearchFragment().show(fragment.childFragmentManager, null)
                    }

                    R.id.select -> {
                        fragment.selectionEnabled.updateState(null, true)
                    }

                    R.id.new_tab -> {
                        // Nothing happens when no browser controller is set.
                        fragment.browserController?.let { listener ->
                            (listener as BrowserActivity).openPageOnView(
                                Action.create(129),
                                null
                            )
                        }
                    }
                }
            }

            else -> {
                // Selected ids are checked against the current tab list, so ids of tabs closed
                // meanwhile are dropped.
                val browserTabs = fragment.getBrowserTabs().items()
                val selectedIds = fragment.selectedTabIds.value
                val tabs = TabIdSet()
                // Keep only the selected ids of tabs that still exist
                for (entry in browserTabs) {
                    if (selectedIds.contains(entry.tab.id)) {
                        tabs.add(entry.tab.id)
                    }
                }

                // With no remaining selected tab, no action runs, but selection still ends below.
                if (tabs.size != 0) {
                    when(item.itemId) {
                        R.id.delete -> {
                            fragment.browserController?.let { listener ->
                                (listener as BrowserActivity).closeSelectedTabs(tabs)
                            }
                        }

                        R.id.send -> {
                            fragment.browserController?.let { listener ->
                                (listener as BrowserActivity).sendSelectedTabs(tabs)
                            }
                        }

                        R.id.share -> {
                            fragment.browserController?.let { listener ->
                                (listener as BrowserActivity).shareSelectedTabs(tabs)
                            }
                        }
                    }
                }

                // Selection mode is turned off after any item in this menu, whether or not an
                // action ran.
                fragment.selectionEnabled.updateState(null, false)
            }
        }
        // PopupMenu's listener reports the click as handled.
        return true
    }
}
