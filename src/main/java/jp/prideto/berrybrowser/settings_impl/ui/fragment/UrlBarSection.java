/*
 * Defines a settings node tagged "url-bar" that opens ActionSettingsFragment.UrlBarFragment and
 * passes ActionSection.INSTANCE as its visibilityRule. ToolbarUrlBarSection uses the same tag
 * under ToolbarSection.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import unnamed.SettingsNode;
import unnamed.VisibilityRule;

public final class UrlBarSection extends SettingsNode {

    public static final UrlBarSection INSTANCE = new UrlBarSection(
            2132148244,
            ActionSettingsFragment.UrlBarFragment.class.getName(),
            ActionSection.INSTANCE,
            "url-bar"
    );

    public UrlBarSection(int titleRes, String fragmentClass, VisibilityRule visibilityRule, String fragmentTag) {
        super(titleRes, fragmentClass, visibilityRule, fragmentTag);
    }
}
