/*
 * Defines one shared settings node keyed "tab-bar" under ActionSection.INSTANCE, naming
 * ActionSettingsFragment.TabBarFragment by class name; the constructor forwards all four arguments
 * to SettingsNode.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import unnamed.SettingsNode;

public final class TabBarPage extends SettingsNode {

    public static final TabBarPage INSTANCE = new TabBarPage(
            2132148243,
            ActionSettingsFragment.TabBarFragment.class.getName(),
            ActionSection.INSTANCE,
            "tab-bar"
    );

    public TabBarPage(int xmlRes, String fragmentName, SettingsNode parent, String key) {
        super(xmlRes, fragmentName, parent, key);
    }
}
