/*
 * Defines the "tab-bar" settings node as a shared instance that opens
 * ToolbarSettingsFragment.TabBarFragment. It passes ToolbarSection.INSTANCE as its visibilityRule
 * and is the second of ToolbarSection's five children.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import unnamed.SettingsNode;
import unnamed.VisibilityRule;

public final class TabBarSection extends SettingsNode {

    public static final TabBarSection INSTANCE = new TabBarSection(
            2132148273,
            ToolbarSettingsFragment.TabBarFragment.class.getName(),
            ToolbarSection.INSTANCE,
            "tab-bar"
    );

    public TabBarSection(int titleRes, String fragmentClass, VisibilityRule visibilityRule, String fragmentTag) {
        super(titleRes, fragmentClass, visibilityRule, fragmentTag);
    }
}
