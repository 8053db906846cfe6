package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import unnamed.SettingsNode;
import unnamed.SettingsPage;

/**
 * Settings node keyed "history" under BrowserPage, rendered by
 * BrowserSettingsFragment.HistoryFragment.
 */
public final class HistoryPage extends SettingsPage {

    public static final HistoryPage instance = new HistoryPage(
            2132148249,
            BrowserSettingsFragment.HistoryFragment.class.getName(),
            BrowserPage.instance,
            "history"
    );

    public HistoryPage(int xmlRes, String fragmentName, SettingsNode parent, String key) {
        super(xmlRes, fragmentName, parent, key);
    }
}
