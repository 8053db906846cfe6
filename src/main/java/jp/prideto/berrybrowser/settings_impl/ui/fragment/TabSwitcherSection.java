/*
 * Defines the "tab-switcher" settings node as a shared instance that opens
 * DisplaySettingsFragment.TabSwitcherFragment. It passes DisplaySection.INSTANCE as its
 * visibilityRule and is the seventh of DisplaySection's eight children.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import unnamed.SettingsNode;
import unnamed.VisibilityRule;

public final class TabSwitcherSection extends SettingsNode {

    public static final TabSwitcherSection INSTANCE = new TabSwitcherSection(
            2132148262,
            DisplaySettingsFragment.TabSwitcherFragment.class.getName(),
            DisplaySection.INSTANCE,
            "tab-switcher"
    );

    public TabSwitcherSection(int titleRes, String fragmentClass, VisibilityRule visibilityRule, String fragmentTag) {
        super(titleRes, fragmentClass, visibilityRule, fragmentTag);
    }
}
