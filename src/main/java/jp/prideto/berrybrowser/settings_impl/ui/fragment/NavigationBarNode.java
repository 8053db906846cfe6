/*
 * Builds the static NavigationBarNode INSTANCE, pairing the preferences_navigation_bar XML with
 * the DisplaySettingsFragment.ScreenFragment.NavigationBarFragment class name and ScreenNode as
 * parent.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import jp.prideto.berrybrowser.settings_impl.R;
import unnamed.HistoryEntry;
import unnamed.LazyPreferenceHolder;

public final class NavigationBarNode extends LazyPreferenceHolder {

    public static final NavigationBarNode INSTANCE;

    static {
        // Third of ScreenNode's children, after FullscreenNode and StatusBarNode.
        INSTANCE = new NavigationBarNode(R.xml.preferences_navigation_bar, DisplaySettingsFragment.ScreenFragment.NavigationBarFragment.class.getName(), ScreenNode.INSTANCE);
    }

    public NavigationBarNode(int xmlRes, String fragmentClassName, HistoryEntry parent) {
        super(xmlRes, fragmentClassName, parent);
    }
}
