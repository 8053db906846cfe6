/*
 * Defines one shared settings node keyed "horizontal-flick" under ActionSection.INSTANCE, naming
 * ActionSettingsFragment.HorizontalFlickFragment by class name; INSTANCE is created once, when
 * this class first initializes.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import unnamed.SettingsNode;

public final class HorizontalFlickPage extends SettingsNode {

    public static final HorizontalFlickPage INSTANCE = new HorizontalFlickPage(
            2132148240,
            ActionSettingsFragment.HorizontalFlickFragment.class.getName(),
            ActionSection.INSTANCE,
            "horizontal-flick"
    );

    public HorizontalFlickPage(int xmlRes, String fragmentName, SettingsNode parent, String key) {
        super(xmlRes, fragmentName, parent, key);
    }
}
