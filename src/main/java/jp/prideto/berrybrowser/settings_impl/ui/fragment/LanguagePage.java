package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import unnamed.SettingsNode;
import unnamed.SettingsPage;

/**
 * Settings node keyed "language" under BrowserPage, rendered by
 * BrowserSettingsFragment.LanguageFragment.
 */
public final class LanguagePage extends SettingsPage {

    public static final LanguagePage instance = new LanguagePage(
            2132148250,
            BrowserSettingsFragment.LanguageFragment.class.getName(),
            BrowserPage.instance,
            "language"
    );

    public LanguagePage(int xmlRes, String fragmentName, SettingsNode parent, String key) {
        super(xmlRes, fragmentName, parent, key);
    }
}
