/*
 * Declares one shared TabSwitcherLayoutEntry for
 * DisplaySettingsFragment.TabSwitcherFragment.LayoutFragment, passing TabSwitcherEntry.ENTRY as
 * its HistoryEntry, and TabSwitcherEntry.getMigrations in turn lists this entry.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import unnamed.HistoryEntry;
import unnamed.LazyPreferenceHolder;

public final class TabSwitcherLayoutEntry extends LazyPreferenceHolder {
    public static final TabSwitcherLayoutEntry ENTRY = new TabSwitcherLayoutEntry(2132148272, DisplaySettingsFragment.TabSwitcherFragment.LayoutFragment.class.getName(), TabSwitcherEntry.ENTRY);

    public TabSwitcherLayoutEntry(int i, String str, HistoryEntry historyEntry) {
        super(i, str, historyEntry);
    }
}
