/*
 * Holds one settings node, created once when the class loads, that links an integer id and the
 * ContextMenuFragment class name to ActionSettingsNode.INSTANCE.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import unnamed.HistoryEntry;
import unnamed.LazyPreferenceHolder;

public final class ContextMenuFragmentEntry extends LazyPreferenceHolder {
    public static final ContextMenuFragmentEntry entry;

    static {
        // The name passed is the binary form with dollar signs,
        // "...ActionSettingsFragment$ContextMenuFragment".
        entry = new ContextMenuFragmentEntry(2132148237, ActionSettingsFragment.ContextMenuFragment.class.getName(), ActionSettingsNode.INSTANCE);
    }

    public ContextMenuFragmentEntry(int resId, String fragmentName, HistoryEntry parent) {
        super(resId, fragmentName, parent);
    }
}
