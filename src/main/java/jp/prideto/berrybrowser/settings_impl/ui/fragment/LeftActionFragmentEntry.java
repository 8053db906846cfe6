/*
 * Holds a single node for the quick-control left action fragment, built once at class load, with
 * QuickControlFragmentNode.INSTANCE as parent.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import unnamed.HistoryEntry;
import unnamed.LazyPreferenceHolder;

public final class LeftActionFragmentEntry extends LazyPreferenceHolder {
    public static final LeftActionFragmentEntry entry;

    static {
        // The name passed is "...ActionSettingsFragment$QuickControlFragment$LeftActionFragment",
        // the binary form that getName returns for nested classes.
        entry = new LeftActionFragmentEntry(2132148243, ActionSettingsFragment.QuickControlFragment.LeftActionFragment.class.getName(), QuickControlFragmentNode.INSTANCE);
    }

    public LeftActionFragmentEntry(int resId, String fragmentName, HistoryEntry parent) {
        super(resId, fragmentName, parent);
    }
}
