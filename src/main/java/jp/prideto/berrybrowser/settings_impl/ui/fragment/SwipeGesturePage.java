/*
 * Defines one shared settings node keyed "swipe-gesture" under ActionSection.INSTANCE, naming
 * ActionSettingsFragment.SwipeGestureFragment, the fragment type the three
 * SwipeGestureCountUpdater classes hold and format summaries with.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import unnamed.SettingsNode;

public final class SwipeGesturePage extends SettingsNode {

    public static final SwipeGesturePage INSTANCE = new SwipeGesturePage(
            2132148242,
            ActionSettingsFragment.SwipeGestureFragment.class.getName(),
            ActionSection.INSTANCE,
            "swipe-gesture"
    );

    public SwipeGesturePage(int xmlRes, String fragmentName, SettingsNode parent, String key) {
        super(xmlRes, fragmentName, parent, key);
    }
}
