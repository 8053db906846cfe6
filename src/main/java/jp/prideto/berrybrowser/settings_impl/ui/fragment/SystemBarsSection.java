/*
 * Defines the "system-bars" settings node as a shared instance that opens
 * DisplaySettingsFragment.SystemBarsFragment. It passes DisplaySection.INSTANCE as its
 * visibilityRule and is the second of DisplaySection's eight children.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import unnamed.SettingsNode;
import unnamed.VisibilityRule;

public final class SystemBarsSection extends SettingsNode {

    public static final SystemBarsSection INSTANCE = new SystemBarsSection(
            2132148261,
            DisplaySettingsFragment.SystemBarsFragment.class.getName(),
            DisplaySection.INSTANCE,
            "system-bars"
    );

    public SystemBarsSection(int titleRes, String fragmentClass, VisibilityRule visibilityRule, String fragmentTag) {
        super(titleRes, fragmentClass, visibilityRule, fragmentTag);
    }
}
