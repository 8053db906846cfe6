/*
 * Declares one shared LightAppearanceEntry for
 * ToolbarFragment.OverlayBarFragment.AppearanceLightFragment, passing OverlayBarEntry.ENTRY as its
 * HistoryEntry, and OverlayBarEntry.getMigrations in turn lists this entry.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import unnamed.HistoryEntry;
import unnamed.LazyPreferenceHolder;

public final class LightAppearanceEntry extends LazyPreferenceHolder {
    public static final LightAppearanceEntry ENTRY = new LightAppearanceEntry(2132148284, ToolbarFragment.OverlayBarFragment.AppearanceLightFragment.class.getName(), OverlayBarEntry.ENTRY);

    public LightAppearanceEntry(int i, String str, HistoryEntry historyEntry) {
        super(i, str, historyEntry);
    }
}
