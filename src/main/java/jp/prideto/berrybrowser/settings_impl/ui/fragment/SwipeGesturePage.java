package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import unnamed.SettingsNode;
import unnamed.SettingsPage;

/**
 * Settings node keyed "swipe-gesture" under ActionSection, rendered by
 * ActionSettingsFragment.SwipeGestureFragment.
 */
public final class SwipeGesturePage extends SettingsPage {

    public static final SwipeGesturePage instance = new SwipeGesturePage(
            2132148242,
            ActionSettingsFragment.SwipeGestureFragment.class.getName(),
            ActionSection.INSTANCE,
            "swipe-gesture"
    );

    public SwipeGesturePage(int xmlRes, String fragmentName, SettingsNode parent, String key) {
        super(xmlRes, fragmentName, parent, key);
    }
}
