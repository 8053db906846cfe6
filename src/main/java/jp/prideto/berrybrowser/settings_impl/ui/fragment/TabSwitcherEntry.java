/*
 * Declares the shared TabSwitcherEntry for DisplaySettingsFragment.TabSwitcherFragment under
 * DisplaySettingsEntry.ENTRY; getMigrations returns a one-item list with
 * TabSwitcherLayoutEntry.ENTRY, which points back here, read only when called.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import java.util.List;

import unnamed.HistoryEntry;
import unnamed.LazyPreferenceHolder;
import kotlin.collections.CollectionsKt;

public final class TabSwitcherEntry extends LazyPreferenceHolder {
    public static final TabSwitcherEntry ENTRY = new TabSwitcherEntry(2132148271, DisplaySettingsFragment.TabSwitcherFragment.class.getName(), DisplaySettingsEntry.ENTRY);

    public TabSwitcherEntry(int i, String str, HistoryEntry historyEntry) {
        super(i, str, historyEntry);
    }

    @Override
    public final List<LazyPreferenceHolder> getMigrations() {
        return CollectionsKt.listOf(TabSwitcherLayoutEntry.ENTRY);
    }
}
