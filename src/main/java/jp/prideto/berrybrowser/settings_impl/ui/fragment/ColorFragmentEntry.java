/*
 * Holds one settings node, built once at class initialization, that pairs an integer id and the
 * ColorFragment class name with QuickControlFragmentNode.INSTANCE as its parent.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import unnamed.HistoryEntry;
import unnamed.LazyPreferenceHolder;

public final class ColorFragmentEntry extends LazyPreferenceHolder {
    public static final ColorFragmentEntry entry;

    static {
        // Class.getName returns the binary name, so this nested class reads
        // "...ActionSettingsFragment$QuickControlFragment$ColorFragment".
        entry = new ColorFragmentEntry(2132148241, ActionSettingsFragment.QuickControlFragment.ColorFragment.class.getName(), QuickControlFragmentNode.INSTANCE);
    }

    public ColorFragmentEntry(int resId, String fragmentName, HistoryEntry parent) {
        super(resId, fragmentName, parent);
    }
}
