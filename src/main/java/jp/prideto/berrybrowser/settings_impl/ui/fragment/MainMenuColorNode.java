/*
 * Builds the static MainMenuColorNode INSTANCE, pairing the preferences_main_menu_color XML with
 * the DisplaySettingsFragment.MainMenuFragment.ColorFragment class name and MainMenuNode as
 * parent.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import jp.prideto.berrybrowser.settings_impl.R;
import unnamed.HistoryEntry;
import unnamed.LazyPreferenceHolder;

public final class MainMenuColorNode extends LazyPreferenceHolder {

    public static final MainMenuColorNode INSTANCE;

    static {
        // MainMenuNode lists this INSTANCE as its one child, so the link runs in both directions.
        INSTANCE = new MainMenuColorNode(R.xml.preferences_main_menu_color, DisplaySettingsFragment.MainMenuFragment.ColorFragment.class.getName(), MainMenuNode.INSTANCE);
    }

    public MainMenuColorNode(int xmlRes, String fragmentClassName, HistoryEntry parent) {
        super(xmlRes, fragmentClassName, parent);
    }
}
