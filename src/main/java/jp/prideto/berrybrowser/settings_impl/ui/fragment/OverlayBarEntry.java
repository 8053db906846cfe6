/*
 * Declares the shared OverlayBarEntry for ToolbarFragment.OverlayBarFragment under
 * ToolbarSettingsFragmentEntry.ENTRY, and lists the light and dark appearance entries through
 * getMigrations, both of which name this ENTRY as their HistoryEntry.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import java.util.List;

import unnamed.HistoryEntry;
import unnamed.LazyPreferenceHolder;
import kotlin.collections.CollectionsKt;

public final class OverlayBarEntry extends LazyPreferenceHolder {
    public static final OverlayBarEntry ENTRY = new OverlayBarEntry(2132148282, ToolbarFragment.OverlayBarFragment.class.getName(), ToolbarSettingsFragmentEntry.ENTRY);

    public OverlayBarEntry(int i, String str, HistoryEntry historyEntry) {
        super(i, str, historyEntry);
    }

    @Override
    public final List<LazyPreferenceHolder> getMigrations() {
        return CollectionsKt.listOf(new LazyPreferenceHolder[]{LightAppearanceEntry.ENTRY, DarkAppearanceEntry.ENTRY});
    }
}
