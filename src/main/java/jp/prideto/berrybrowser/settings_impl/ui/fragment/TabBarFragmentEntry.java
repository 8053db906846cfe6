/*
 * Declares the tab bar settings node, whose parent is ToolbarSettingsFragmentEntry.entry, so
 * loading this class first initializes the toolbar node.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import unnamed.HistoryEntry;
import unnamed.LazyPreferenceHolder;

public final class TabBarFragmentEntry extends LazyPreferenceHolder {
    public static final TabBarFragmentEntry entry;

    static {
        // ToolbarSettingsFragmentEntry reads this entry only inside getMigrations, so this read
        // causes no initialization cycle.
        entry = new TabBarFragmentEntry(2132148286, ToolbarSettingsFragment.TabBarFragment.class.getName(), ToolbarSettingsFragmentEntry.entry);
    }

    public TabBarFragmentEntry(int resId, String fragmentName, HistoryEntry parent) {
        super(resId, fragmentName, parent);
    }
}
