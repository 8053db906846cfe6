/*
 * Holds one node for the horizontal flick fragment, built once at class initialization, with
 * ActionSettingsNode.INSTANCE as its parent.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import unnamed.HistoryEntry;
import unnamed.LazyPreferenceHolder;

public final class HorizontalFlickFragmentEntry extends LazyPreferenceHolder {
    public static final HorizontalFlickFragmentEntry entry;

    static {
        // getName yields the binary name "...ActionSettingsFragment$HorizontalFlickFragment", with
        // "$" before the nested class.
        entry = new HorizontalFlickFragmentEntry(2132148239, ActionSettingsFragment.HorizontalFlickFragment.class.getName(), ActionSettingsNode.INSTANCE);
    }

    public HorizontalFlickFragmentEntry(int resId, String fragmentName, HistoryEntry parent) {
        super(resId, fragmentName, parent);
    }
}
