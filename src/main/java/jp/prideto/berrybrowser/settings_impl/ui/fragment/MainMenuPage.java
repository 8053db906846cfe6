package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import unnamed.SettingsNode;
import unnamed.SettingsPage;

/**
 * Settings node keyed "main-menu" under DisplaySection, rendered by
 * DisplaySettingsFragment.MainMenuFragment.
 */
public final class MainMenuPage extends SettingsPage {

    public static final MainMenuPage instance = new MainMenuPage(
            2132148257,
            DisplaySettingsFragment.MainMenuFragment.class.getName(),
            DisplaySection.INSTANCE,
            "main-menu"
    );

    public MainMenuPage(int xmlRes, String fragmentName, SettingsNode parent, String key) {
        super(xmlRes, fragmentName, parent, key);
    }
}
