package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import unnamed.SettingsNode;
import unnamed.SettingsPage;

/**
 * Settings node keyed "quick-control" under DisplaySection. QuickControlPage uses the same key
 * under ActionSection.
 */
public final class DisplayQuickControlPage extends SettingsPage {

    public static final DisplayQuickControlPage instance = new DisplayQuickControlPage(
            2132148258,
            DisplaySettingsFragment.QuickControlFragment.class.getName(),
            DisplaySection.INSTANCE,
            "quick-control"
    );

    public DisplayQuickControlPage(int xmlRes, String fragmentName, SettingsNode parent, String key) {
        super(xmlRes, fragmentName, parent, key);
    }
}
