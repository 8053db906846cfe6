/*
 * Holds a single node for the history fragment, built when the class initializes, with
 * BrowserSettingsNode.INSTANCE as parent.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import unnamed.HistoryEntry;
import unnamed.LazyPreferenceHolder;

public final class HistoryFragmentEntry extends LazyPreferenceHolder {
    public static final HistoryFragmentEntry entry;

    static {
        // Nested classes come out of getName joined by "$", as in
        // "...BrowserSettingsFragment$HistoryFragment".
        entry = new HistoryFragmentEntry(2132148252, BrowserSettingsFragment.HistoryFragment.class.getName(), BrowserSettingsNode.INSTANCE);
    }

    public HistoryFragmentEntry(int resId, String fragmentName, HistoryEntry parent) {
        super(resId, fragmentName, parent);
    }
}
