/*
 * Declares the URL bar settings node under ToolbarSettingsFragmentEntry.entry, which initializes
 * the toolbar node before this one.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import unnamed.HistoryEntry;
import unnamed.LazyPreferenceHolder;

public final class UrlBarFragmentEntry extends LazyPreferenceHolder {
    public static final UrlBarFragmentEntry entry;

    static {
        // The toolbar entry reads this one only from getMigrations, so this read at class init
        // causes no cycle.
        entry = new UrlBarFragmentEntry(2132148287, ToolbarSettingsFragment.UrlBarFragment.class.getName(), ToolbarSettingsFragmentEntry.entry);
    }

    public UrlBarFragmentEntry(int resId, String fragmentName, HistoryEntry parent) {
        super(resId, fragmentName, parent);
    }
}
