/*
 * Defines the "start-page" settings node as a shared instance that opens
 * DisplaySettingsFragment.StartPageFragment. It passes DisplaySection.INSTANCE as its
 * visibilityRule and is the third of DisplaySection's eight children.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import unnamed.SettingsNode;
import unnamed.VisibilityRule;

public final class StartPageSection extends SettingsNode {

    public static final StartPageSection INSTANCE = new StartPageSection(
            2132148260,
            DisplaySettingsFragment.StartPageFragment.class.getName(),
            DisplaySection.INSTANCE,
            "start-page"
    );

    public StartPageSection(int titleRes, String fragmentClass, VisibilityRule visibilityRule, String fragmentTag) {
        super(titleRes, fragmentClass, visibilityRule, fragmentTag);
    }
}
