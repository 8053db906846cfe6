/*
 * Defines the "progress-bar" settings node as a shared instance that opens
 * ToolbarSettingsFragment.ProgressBarFragment. It passes ToolbarSection.INSTANCE as its
 * visibilityRule and is fourth of the five nodes that ToolbarSection.getChildren returns.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import unnamed.SettingsNode;
import unnamed.VisibilityRule;

public final class ProgressBarSection extends SettingsNode {

    public static final ProgressBarSection INSTANCE = new ProgressBarSection(
            2132148272,
            ToolbarSettingsFragment.ProgressBarFragment.class.getName(),
            ToolbarSection.INSTANCE,
            "progress-bar"
    );

    public ProgressBarSection(int titleRes, String fragmentClass, VisibilityRule visibilityRule, String fragmentTag) {
        super(titleRes, fragmentClass, visibilityRule, fragmentTag);
    }
}
