/*
 * Defines one shared settings node keyed "main-menu" under DisplaySection.INSTANCE, naming
 * DisplaySettingsFragment.MainMenuFragment by class name; the constructor forwards its four
 * arguments unchanged to SettingsNode.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import unnamed.SettingsNode;

public final class MainMenuPage extends SettingsNode {

    public static final MainMenuPage INSTANCE = new MainMenuPage(
            2132148257,
            DisplaySettingsFragment.MainMenuFragment.class.getName(),
            DisplaySection.INSTANCE,
            "main-menu"
    );

    public MainMenuPage(int xmlRes, String fragmentName, SettingsNode parent, String key) {
        super(xmlRes, fragmentName, parent, key);
    }
}
