/*
 * Defines the "color-theme" settings node as a shared instance that opens
 * ToolbarSettingsFragment.ColorThemeFragment. It passes ToolbarSection.INSTANCE as its
 * visibilityRule, and ToolbarSection.getChildren lists it first of five.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import unnamed.SettingsNode;
import unnamed.VisibilityRule;

public final class ColorThemeSection extends SettingsNode {

    public static final ColorThemeSection INSTANCE = new ColorThemeSection(
            2132148270,
            ToolbarSettingsFragment.ColorThemeFragment.class.getName(),
            ToolbarSection.INSTANCE,
            "color-theme"
    );

    public ColorThemeSection(int titleRes, String fragmentClass, VisibilityRule visibilityRule, String fragmentTag) {
        super(titleRes, fragmentClass, visibilityRule, fragmentTag);
    }
}
