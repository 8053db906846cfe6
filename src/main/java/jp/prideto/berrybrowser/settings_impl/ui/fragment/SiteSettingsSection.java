/*
 * Defines the "site-settings" settings node as a shared instance that opens
 * PrivacySettingsFragment.SiteSettingsFragment. It passes PrivacySection.INSTANCE as its
 * visibilityRule and is the only child that PrivacySection.getChildren returns.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import unnamed.SettingsNode;
import unnamed.VisibilityRule;

public final class SiteSettingsSection extends SettingsNode {

    public static final SiteSettingsSection INSTANCE = new SiteSettingsSection(
            2132148267,
            PrivacySettingsFragment.SiteSettingsFragment.class.getName(),
            PrivacySection.INSTANCE,
            "site-settings"
    );

    public SiteSettingsSection(int titleRes, String fragmentClass, VisibilityRule visibilityRule, String fragmentTag) {
        super(titleRes, fragmentClass, visibilityRule, fragmentTag);
    }
}
