/*
 * Defines one shared settings node keyed "floating-button" under DisplaySection.INSTANCE, naming
 * DisplaySettingsFragment.FloatingButtonFragment by class name, with the constructor passing all
 * four values straight to SettingsNode.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import unnamed.SettingsNode;

public final class FloatingButtonPage extends SettingsNode {

    public static final FloatingButtonPage INSTANCE = new FloatingButtonPage(
            2132148256,
            DisplaySettingsFragment.FloatingButtonFragment.class.getName(),
            DisplaySection.INSTANCE,
            "floating-button"
    );

    public FloatingButtonPage(int xmlRes, String fragmentName, SettingsNode parent, String key) {
        super(xmlRes, fragmentName, parent, key);
    }
}
