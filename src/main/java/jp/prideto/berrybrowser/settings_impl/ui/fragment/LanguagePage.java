/*
 * Defines one shared settings node keyed "language" under BrowserPage.INSTANCE, naming
 * BrowserSettingsFragment.LanguageFragment; it is the last of the six children
 * BrowserPage.getChildren returns.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import unnamed.SettingsNode;

public final class LanguagePage extends SettingsNode {

    public static final LanguagePage INSTANCE = new LanguagePage(
            2132148250,
            BrowserSettingsFragment.LanguageFragment.class.getName(),
            BrowserPage.INSTANCE,
            "language"
    );

    public LanguagePage(int xmlRes, String fragmentName, SettingsNode parent, String key) {
        super(xmlRes, fragmentName, parent, key);
    }
}
