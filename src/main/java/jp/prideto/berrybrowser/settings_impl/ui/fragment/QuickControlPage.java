/*
 * Defines one shared settings node keyed "quick-control" under ActionSection.INSTANCE, naming
 * ActionSettingsFragment.QuickControlFragment; DisplayQuickControlPage uses the same key under
 * DisplaySection.INSTANCE with a different fragment.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import unnamed.SettingsNode;

public final class QuickControlPage extends SettingsNode {

    public static final QuickControlPage INSTANCE = new QuickControlPage(
            2132148241,
            ActionSettingsFragment.QuickControlFragment.class.getName(),
            ActionSection.INSTANCE,
            "quick-control"
    );

    public QuickControlPage(int xmlRes, String fragmentName, SettingsNode parent, String key) {
        super(xmlRes, fragmentName, parent, key);
    }
}
