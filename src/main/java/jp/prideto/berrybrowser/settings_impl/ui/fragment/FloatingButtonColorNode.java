/*
 * Builds the static FloatingButtonColorNode INSTANCE, pairing the preferences_fab_color XML with
 * the DisplaySettingsFragment.FloatingButtonFragment.ColorFragment class name and
 * FloatingButtonNode as parent.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import jp.prideto.berrybrowser.settings_impl.R;
import unnamed.HistoryEntry;
import unnamed.LazyPreferenceHolder;

public final class FloatingButtonColorNode extends LazyPreferenceHolder {

    public static final FloatingButtonColorNode INSTANCE;

    static {
        // FloatingButtonNode.getChildren returns this INSTANCE, and this INSTANCE names
        // FloatingButtonNode as its parent.
        INSTANCE = new FloatingButtonColorNode(R.xml.preferences_fab_color, DisplaySettingsFragment.FloatingButtonFragment.ColorFragment.class.getName(), FloatingButtonNode.INSTANCE);
    }

    public FloatingButtonColorNode(int xmlRes, String fragmentClassName, HistoryEntry parent) {
        super(xmlRes, fragmentClassName, parent);
    }
}
