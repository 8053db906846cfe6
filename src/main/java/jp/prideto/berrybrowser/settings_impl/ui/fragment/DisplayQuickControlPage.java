/*
 * Defines one shared settings node keyed "quick-control" under DisplaySection.INSTANCE, naming
 * DisplaySettingsFragment.QuickControlFragment; QuickControlPage reuses the key "quick-control"
 * but hangs under ActionSection.INSTANCE.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import unnamed.SettingsNode;

public final class DisplayQuickControlPage extends SettingsNode {

    public static final DisplayQuickControlPage INSTANCE = new DisplayQuickControlPage(
            2132148258,
            DisplaySettingsFragment.QuickControlFragment.class.getName(),
            DisplaySection.INSTANCE,
            "quick-control"
    );

    public DisplayQuickControlPage(int xmlRes, String fragmentName, SettingsNode parent, String key) {
        super(xmlRes, fragmentName, parent, key);
    }
}
