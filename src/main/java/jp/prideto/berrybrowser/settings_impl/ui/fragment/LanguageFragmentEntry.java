/*
 * Holds one node for the language fragment, made when the class loads, under
 * BrowserSettingsNode.INSTANCE.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import unnamed.HistoryEntry;
import unnamed.LazyPreferenceHolder;

public final class LanguageFragmentEntry extends LazyPreferenceHolder {
    public static final LanguageFragmentEntry entry;

    static {
        // The fragment name is the binary form "...BrowserSettingsFragment$LanguageFragment",
        // joined by "$" rather than a dot.
        entry = new LanguageFragmentEntry(2132148253, BrowserSettingsFragment.LanguageFragment.class.getName(), BrowserSettingsNode.INSTANCE);
    }

    public LanguageFragmentEntry(int resId, String fragmentName, HistoryEntry parent) {
        super(resId, fragmentName, parent);
    }
}
