/*
 * Builds the static RightActionFragmentNode INSTANCE, pairing the preferences_right_action XML
 * with the ActionSettingsFragment.QuickControlFragment.RightActionFragment class name and
 * QuickControlFragmentNode as parent.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import jp.prideto.berrybrowser.settings_impl.R;
import unnamed.HistoryEntry;
import unnamed.LazyPreferenceHolder;

public final class RightActionFragmentNode extends LazyPreferenceHolder {

    public static final RightActionFragmentNode INSTANCE;

    static {
        // Reading QuickControlFragmentNode.INSTANCE may first initialize that class and, through
        // its own parent read, ActionSettingsNode.
        INSTANCE = new RightActionFragmentNode(R.xml.preferences_right_action, ActionSettingsFragment.QuickControlFragment.RightActionFragment.class.getName(), QuickControlFragmentNode.INSTANCE);
    }

    public RightActionFragmentNode(int xmlRes, String fragmentClassName, HistoryEntry parent) {
        super(xmlRes, fragmentClassName, parent);
    }
}
