/*
 * Declares the shared DisplaySettingsEntry for DisplaySettingsFragment directly under
 * SettingsRootNode.INSTANCE, and reports six other holders through getMigrations, among them
 * TabSwitcherEntry, whose own ENTRY names this one as its HistoryEntry.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import java.util.List;

import unnamed.HistoryEntry;
import unnamed.LazyPreferenceHolder;
import unnamed.SettingsRootNode;
import kotlin.collections.CollectionsKt;

public final class DisplaySettingsEntry extends LazyPreferenceHolder {
    public static final DisplaySettingsEntry ENTRY = new DisplaySettingsEntry(2132148260, DisplaySettingsFragment.class.getName(), SettingsRootNode.INSTANCE);

    public DisplaySettingsEntry(int i, String str, HistoryEntry historyEntry) {
        super(i, str, historyEntry);
    }

    /**
     * Reads the other ENTRY and INSTANCE fields only when called, not during static
     * initialization, so the back reference from TabSwitcherEntry does not hinge on class load
     * order.
     */
    @Override
    public final List<LazyPreferenceHolder> getMigrations() {
        return CollectionsKt.listOf(new LazyPreferenceHolder[]{ScreenNode.INSTANCE, FastScrollBarNode.INSTANCE, FloatingButtonNode.INSTANCE, MainMenuNode.INSTANCE, TabSwitcherEntry.ENTRY, FindInPageNode.INSTANCE});
    }
}
