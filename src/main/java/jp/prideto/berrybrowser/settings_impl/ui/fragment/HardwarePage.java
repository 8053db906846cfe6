package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import unnamed.SettingsNode;
import unnamed.SettingsPage;

/**
 * Settings node keyed "hardware" under ActionSection, rendered by
 * ActionSettingsFragment.HardwareFragment.
 */
public final class HardwarePage extends SettingsPage {

    public static final HardwarePage instance = new HardwarePage(
            2132148239,
            ActionSettingsFragment.HardwareFragment.class.getName(),
            ActionSection.INSTANCE,
            "hardware"
    );

    public HardwarePage(int xmlRes, String fragmentName, SettingsNode parent, String key) {
        super(xmlRes, fragmentName, parent, key);
    }
}
