/*
 * Declares the start page settings node under BrowserSettingsNode.INSTANCE and, through
 * getMigrations, names two other entries: the start page search dialog and the start page layout.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import java.util.List;

import kotlin.collections.CollectionsKt;
import unnamed.HistoryEntry;
import unnamed.LazyPreferenceHolder;

public final class StartPageFragmentEntry extends LazyPreferenceHolder {
    public static final StartPageFragmentEntry entry;

    static {
        entry = new StartPageFragmentEntry(2132148256, BrowserSettingsFragment.StartPageFragment.class.getName(), BrowserSettingsNode.INSTANCE);
    }

    @Override
    public final List getMigrations() {
        return CollectionsKt.listOf(new LazyPreferenceHolder[]{StartPageSearchDialogEntry.ENTRY, StartPageLayoutEntry.ENTRY});
    }

    public StartPageFragmentEntry(int resId, String fragmentName, HistoryEntry parent) {
        super(resId, fragmentName, parent);
    }
}
