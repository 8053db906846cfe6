/*
 * Defines one shared settings node keyed "fast-scroll-bar" under DisplaySection.INSTANCE, naming
 * DisplaySettingsFragment.FastScrollBarFragment by class name; reading the parent's INSTANCE
 * initializes DisplaySection first if it hasn't been.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import unnamed.SettingsNode;

public final class FastScrollBarPage extends SettingsNode {

    public static final FastScrollBarPage INSTANCE = new FastScrollBarPage(
            2132148255,
            DisplaySettingsFragment.FastScrollBarFragment.class.getName(),
            DisplaySection.INSTANCE,
            "fast-scroll-bar"
    );

    public FastScrollBarPage(int xmlRes, String fragmentName, SettingsNode parent, String key) {
        super(xmlRes, fragmentName, parent, key);
    }
}
