/*
 * Declares one shared StartPageLayoutEntry for
 * BrowserSettingsFragment.StartPageFragment.LayoutFragment, with StartPageFragmentEntry.entry as
 * its HistoryEntry, tied to a fixed int id.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import unnamed.HistoryEntry;
import unnamed.LazyPreferenceHolder;

public final class StartPageLayoutEntry extends LazyPreferenceHolder {
    public static final StartPageLayoutEntry ENTRY = new StartPageLayoutEntry(2132148257, BrowserSettingsFragment.StartPageFragment.LayoutFragment.class.getName(), StartPageFragmentEntry.entry);

    public StartPageLayoutEntry(int i, String str, HistoryEntry historyEntry) {
        super(i, str, historyEntry);
    }
}
