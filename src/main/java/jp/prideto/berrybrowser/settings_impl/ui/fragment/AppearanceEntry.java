/*
 * Declares one shared AppearanceEntry that ties a fixed int id to the class name of
 * ToolbarFragment.AppearanceFragment, with ToolbarSettingsFragmentEntry.ENTRY as its HistoryEntry.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import unnamed.HistoryEntry;
import unnamed.LazyPreferenceHolder;

public final class AppearanceEntry extends LazyPreferenceHolder {
    public static final AppearanceEntry ENTRY = new AppearanceEntry(2132148280, ToolbarFragment.AppearanceFragment.class.getName(), ToolbarSettingsFragmentEntry.ENTRY);

    public AppearanceEntry(int i, String str, HistoryEntry historyEntry) {
        super(i, str, historyEntry);
    }
}
