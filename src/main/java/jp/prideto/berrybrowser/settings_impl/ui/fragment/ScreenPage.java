/*
 * Defines one shared settings node keyed "screen" under DisplaySection.INSTANCE, naming
 * DisplaySettingsFragment.ScreenFragment by class name; INSTANCE is built once at class
 * initialization.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import unnamed.SettingsNode;

public final class ScreenPage extends SettingsNode {

    public static final ScreenPage INSTANCE = new ScreenPage(
            2132148259,
            DisplaySettingsFragment.ScreenFragment.class.getName(),
            DisplaySection.INSTANCE,
            "screen"
    );

    public ScreenPage(int xmlRes, String fragmentName, SettingsNode parent, String key) {
        super(xmlRes, fragmentName, parent, key);
    }
}
