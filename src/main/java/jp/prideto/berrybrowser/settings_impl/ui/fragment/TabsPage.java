package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import unnamed.SettingsNode;
import unnamed.SettingsPage;

/**
 * Settings node keyed "tabs" under BrowserPage, rendered by BrowserSettingsFragment.TabsFragment.
 */
public final class TabsPage extends SettingsPage {

    public static final TabsPage instance = new TabsPage(
            2132148253,
            BrowserSettingsFragment.TabsFragment.class.getName(),
            BrowserPage.instance,
            "tabs"
    );

    public TabsPage(int xmlRes, String fragmentName, SettingsNode parent, String key) {
        super(xmlRes, fragmentName, parent, key);
    }
}
