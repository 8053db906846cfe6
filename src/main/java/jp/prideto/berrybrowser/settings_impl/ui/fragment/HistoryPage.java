/*
 * Defines one shared settings node keyed "history" under BrowserPage.INSTANCE, naming
 * BrowserSettingsFragment.HistoryFragment; BrowserPage.getChildren lists HistoryPage.INSTANCE
 * second among its six children.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import unnamed.SettingsNode;

public final class HistoryPage extends SettingsNode {

    public static final HistoryPage INSTANCE = new HistoryPage(
            2132148249,
            BrowserSettingsFragment.HistoryFragment.class.getName(),
            BrowserPage.INSTANCE,
            "history"
    );

    public HistoryPage(int xmlRes, String fragmentName, SettingsNode parent, String key) {
        super(xmlRes, fragmentName, parent, key);
    }
}
