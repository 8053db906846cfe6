/*
 * Defines one shared settings node keyed "hardware" under ActionSection.INSTANCE, naming
 * ActionSettingsFragment.HardwareFragment by class name; the constructor only forwards its four
 * arguments to SettingsNode.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import unnamed.SettingsNode;

public final class HardwarePage extends SettingsNode {

    public static final HardwarePage INSTANCE = new HardwarePage(
            2132148239,
            ActionSettingsFragment.HardwareFragment.class.getName(),
            ActionSection.INSTANCE,
            "hardware"
    );

    public HardwarePage(int xmlRes, String fragmentName, SettingsNode parent, String key) {
        super(xmlRes, fragmentName, parent, key);
    }
}
