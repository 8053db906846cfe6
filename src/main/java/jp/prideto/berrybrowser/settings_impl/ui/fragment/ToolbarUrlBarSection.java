/*
 * Defines a settings node tagged "url-bar" that opens ToolbarSettingsFragment.UrlBarFragment and
 * passes ToolbarSection.INSTANCE as its visibilityRule. UrlBarSection uses the same tag but a
 * different fragment class and ActionSection.INSTANCE.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import unnamed.SettingsNode;
import unnamed.VisibilityRule;

public final class ToolbarUrlBarSection extends SettingsNode {

    public static final ToolbarUrlBarSection INSTANCE = new ToolbarUrlBarSection(
            2132148274,
            ToolbarSettingsFragment.UrlBarFragment.class.getName(),
            ToolbarSection.INSTANCE,
            "url-bar"
    );

    public ToolbarUrlBarSection(int titleRes, String fragmentClass, VisibilityRule visibilityRule, String fragmentTag) {
        super(titleRes, fragmentClass, visibilityRule, fragmentTag);
    }
}
