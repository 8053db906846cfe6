/*
 * Builds the static SwipeGestureFragmentNode INSTANCE, pairing the preferences_swipe_gesture XML
 * with the ActionSettingsFragment.SwipeGestureFragment class name and ActionSettingsNode as
 * parent.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import jp.prideto.berrybrowser.settings_impl.R;
import unnamed.HistoryEntry;
import unnamed.LazyPreferenceHolder;

public final class SwipeGestureFragmentNode extends LazyPreferenceHolder {

    public static final SwipeGestureFragmentNode INSTANCE;

    static {
        // Last of ActionSettingsNode's seven children; the parent is read once, when this class
        // initializes.
        INSTANCE = new SwipeGestureFragmentNode(R.xml.preferences_swipe_gesture, ActionSettingsFragment.SwipeGestureFragment.class.getName(), ActionSettingsNode.INSTANCE);
    }

    public SwipeGestureFragmentNode(int xmlRes, String fragmentClassName, HistoryEntry parent) {
        super(xmlRes, fragmentClassName, parent);
    }
}
