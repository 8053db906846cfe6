/*
 * Defines one shared settings node keyed "context-menu" under ActionSection.INSTANCE, naming
 * ActionSettingsFragment.ContextMenuFragment by class name; INSTANCE is built once at class
 * initialization.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import unnamed.SettingsNode;

public final class ContextMenuPage extends SettingsNode {

    public static final ContextMenuPage INSTANCE = new ContextMenuPage(
            2132148238,
            ActionSettingsFragment.ContextMenuFragment.class.getName(),
            ActionSection.INSTANCE,
            "context-menu"
    );

    public ContextMenuPage(int xmlRes, String fragmentName, SettingsNode parent, String key) {
        super(xmlRes, fragmentName, parent, key);
    }
}
