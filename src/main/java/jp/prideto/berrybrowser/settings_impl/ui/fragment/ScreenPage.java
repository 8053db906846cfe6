package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import unnamed.SettingsNode;
import unnamed.SettingsPage;

/**
 * Settings node keyed "screen" under DisplaySection, rendered by
 * DisplaySettingsFragment.ScreenFragment.
 */
public final class ScreenPage extends SettingsPage {

    public static final ScreenPage instance = new ScreenPage(
            2132148259,
            DisplaySettingsFragment.ScreenFragment.class.getName(),
            DisplaySection.INSTANCE,
            "screen"
    );

    public ScreenPage(int xmlRes, String fragmentName, SettingsNode parent, String key) {
        super(xmlRes, fragmentName, parent, key);
    }
}
