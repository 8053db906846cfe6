/*
 * Declares one shared ProgressBarEntry that ties a fixed int id to the class name of
 * ToolbarSettingsFragment.ProgressBarFragment, with ToolbarSettingsFragmentEntry.entry as its
 * HistoryEntry.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import unnamed.HistoryEntry;
import unnamed.LazyPreferenceHolder;

public final class ProgressBarEntry extends LazyPreferenceHolder {
    public static final ProgressBarEntry ENTRY = new ProgressBarEntry(2132148285, ToolbarSettingsFragment.ProgressBarFragment.class.getName(), ToolbarSettingsFragmentEntry.entry);

    public ProgressBarEntry(int i, String str, HistoryEntry historyEntry) {
        super(i, str, historyEntry);
    }
}
