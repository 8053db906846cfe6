package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import unnamed.SettingsNode;
import unnamed.SettingsPage;

/**
 * Settings node keyed "tab-bar" under ActionSection, rendered by
 * ActionSettingsFragment.TabBarFragment.
 */
public final class TabBarPage extends SettingsPage {

    public static final TabBarPage instance = new TabBarPage(
            2132148243,
            ActionSettingsFragment.TabBarFragment.class.getName(),
            ActionSection.INSTANCE,
            "tab-bar"
    );

    public TabBarPage(int xmlRes, String fragmentName, SettingsNode parent, String key) {
        super(xmlRes, fragmentName, parent, key);
    }
}
