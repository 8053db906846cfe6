/*
 * Declares one shared StartPageSearchDialogEntry that ties a fixed int id to the class name of
 * BrowserSettingsFragment.StartPageFragment.SearchDialogFragment, with
 * StartPageFragmentEntry.entry as its HistoryEntry.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import unnamed.HistoryEntry;
import unnamed.LazyPreferenceHolder;

public final class StartPageSearchDialogEntry extends LazyPreferenceHolder {
    public static final StartPageSearchDialogEntry ENTRY = new StartPageSearchDialogEntry(2132148258, BrowserSettingsFragment.StartPageFragment.SearchDialogFragment.class.getName(), StartPageFragmentEntry.entry);

    public StartPageSearchDialogEntry(int i, String str, HistoryEntry historyEntry) {
        super(i, str, historyEntry);
    }
}
