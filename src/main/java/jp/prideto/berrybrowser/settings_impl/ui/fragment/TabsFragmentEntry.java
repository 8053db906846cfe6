/*
 * Holds one node for the tabs settings fragment, created when the class initializes, with
 * BrowserSettingsNode.INSTANCE as parent.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import unnamed.HistoryEntry;
import unnamed.LazyPreferenceHolder;

public final class TabsFragmentEntry extends LazyPreferenceHolder {
    public static final TabsFragmentEntry entry;

    static {
        // getName yields "...BrowserSettingsFragment$TabsFragment", the binary name with "$".
        entry = new TabsFragmentEntry(2132148259, BrowserSettingsFragment.TabsFragment.class.getName(), BrowserSettingsNode.INSTANCE);
    }

    public TabsFragmentEntry(int resId, String fragmentName, HistoryEntry parent) {
        super(resId, fragmentName, parent);
    }
}
