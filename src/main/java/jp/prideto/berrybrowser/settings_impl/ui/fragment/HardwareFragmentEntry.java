/*
 * Holds a single node for the hardware actions fragment, made at class initialization, with
 * ActionSettingsNode.INSTANCE as parent.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import unnamed.HistoryEntry;
import unnamed.LazyPreferenceHolder;

public final class HardwareFragmentEntry extends LazyPreferenceHolder {
    public static final HardwareFragmentEntry entry;

    static {
        // getName gives "...ActionSettingsFragment$HardwareFragment", using "$" between outer and
        // nested class.
        entry = new HardwareFragmentEntry(2132148238, ActionSettingsFragment.HardwareFragment.class.getName(), ActionSettingsNode.INSTANCE);
    }

    public HardwareFragmentEntry(int resId, String fragmentName, HistoryEntry parent) {
        super(resId, fragmentName, parent);
    }
}
