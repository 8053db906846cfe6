/*
 * Declares one shared CustomBarEntry that ties a fixed int id to the class name of
 * ToolbarSettingsFragment.CustomBarFragment, with ToolbarSettingsFragmentEntry.entry as its
 * HistoryEntry.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import unnamed.HistoryEntry;
import unnamed.LazyPreferenceHolder;

public final class CustomBarEntry extends LazyPreferenceHolder {
    public static final CustomBarEntry ENTRY = new CustomBarEntry(2132148281, ToolbarSettingsFragment.CustomBarFragment.class.getName(), ToolbarSettingsFragmentEntry.entry);

    public CustomBarEntry(int i, String str, HistoryEntry historyEntry) {
        super(i, str, historyEntry);
    }
}
