/*
 * Defines the "custom-bar" settings node as a shared instance that opens
 * ToolbarSettingsFragment.CustomBarFragment. It passes ToolbarSection.INSTANCE as its
 * visibilityRule and is the last of the five nodes that ToolbarSection.getChildren returns.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import unnamed.SettingsNode;
import unnamed.VisibilityRule;

public final class CustomBarSection extends SettingsNode {

    public static final CustomBarSection INSTANCE = new CustomBarSection(
            2132148271,
            ToolbarSettingsFragment.CustomBarFragment.class.getName(),
            ToolbarSection.INSTANCE,
            "custom-bar"
    );

    public CustomBarSection(int titleRes, String fragmentClass, VisibilityRule visibilityRule, String fragmentTag) {
        super(titleRes, fragmentClass, visibilityRule, fragmentTag);
    }
}
