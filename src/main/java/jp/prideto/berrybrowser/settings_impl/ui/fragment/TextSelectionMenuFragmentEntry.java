/*
 * Declares the text selection menu node under WebSettingsFragmentEntry.entry, so initializing this
 * class first initializes the web settings node.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import unnamed.HistoryEntry;
import unnamed.LazyPreferenceHolder;

public final class TextSelectionMenuFragmentEntry extends LazyPreferenceHolder {
    public static final TextSelectionMenuFragmentEntry entry;

    static {
        // WebSettingsFragmentEntry lists this entry back only from getMigrations, so no
        // initialization cycle arises.
        entry = new TextSelectionMenuFragmentEntry(2132148289, WebSettingsFragment.TextSelectionMenuFragment.class.getName(), WebSettingsFragmentEntry.entry);
    }

    public TextSelectionMenuFragmentEntry(int resId, String fragmentName, HistoryEntry parent) {
        super(resId, fragmentName, parent);
    }
}
