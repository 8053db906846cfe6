/*
 * Holds one node for the quick-control layout fragment, created at class initialization, under
 * QuickControlFragmentNode.INSTANCE.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import unnamed.HistoryEntry;
import unnamed.LazyPreferenceHolder;

public final class LayoutFragmentEntry extends LazyPreferenceHolder {
    public static final LayoutFragmentEntry entry;

    static {
        // getName gives "...ActionSettingsFragment$QuickControlFragment$LayoutFragment", one "$"
        // per level of nesting.
        entry = new LayoutFragmentEntry(2132148242, ActionSettingsFragment.QuickControlFragment.LayoutFragment.class.getName(), QuickControlFragmentNode.INSTANCE);
    }

    public LayoutFragmentEntry(int resId, String fragmentName, HistoryEntry parent) {
        super(resId, fragmentName, parent);
    }
}
