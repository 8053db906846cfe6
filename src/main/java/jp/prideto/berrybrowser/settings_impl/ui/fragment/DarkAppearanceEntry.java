/*
 * Declares one shared DarkAppearanceEntry for
 * ToolbarFragment.OverlayBarFragment.AppearanceDarkFragment, passing OverlayBarEntry.ENTRY as its
 * HistoryEntry, and OverlayBarEntry.getMigrations in turn lists this entry.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import unnamed.HistoryEntry;
import unnamed.LazyPreferenceHolder;

public final class DarkAppearanceEntry extends LazyPreferenceHolder {
    public static final DarkAppearanceEntry ENTRY = new DarkAppearanceEntry(2132148283, ToolbarFragment.OverlayBarFragment.AppearanceDarkFragment.class.getName(), OverlayBarEntry.ENTRY);

    public DarkAppearanceEntry(int i, String str, HistoryEntry historyEntry) {
        super(i, str, historyEntry);
    }
}
