package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import unnamed.SettingsNode;
import unnamed.SettingsPage;

/**
 * Settings node keyed "context-menu" under ActionSection, rendered by
 * ActionSettingsFragment.ContextMenuFragment.
 */
public final class ContextMenuPage extends SettingsPage {

    public static final ContextMenuPage instance = new ContextMenuPage(
            2132148238,
            ActionSettingsFragment.ContextMenuFragment.class.getName(),
            ActionSection.INSTANCE,
            "context-menu"
    );

    public ContextMenuPage(int xmlRes, String fragmentName, SettingsNode parent, String key) {
        super(xmlRes, fragmentName, parent, key);
    }
}
