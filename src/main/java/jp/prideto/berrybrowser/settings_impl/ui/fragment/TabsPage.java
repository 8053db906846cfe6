/*
 * Defines one shared settings node keyed "tabs" under BrowserPage.INSTANCE, naming
 * BrowserSettingsFragment.TabsFragment, the fragment HomepageSummaryUpdater reads its fallback
 * summary string from.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import unnamed.SettingsNode;

public final class TabsPage extends SettingsNode {

    public static final TabsPage INSTANCE = new TabsPage(
            2132148253,
            BrowserSettingsFragment.TabsFragment.class.getName(),
            BrowserPage.INSTANCE,
            "tabs"
    );

    public TabsPage(int xmlRes, String fragmentName, SettingsNode parent, String key) {
        super(xmlRes, fragmentName, parent, key);
    }
}
