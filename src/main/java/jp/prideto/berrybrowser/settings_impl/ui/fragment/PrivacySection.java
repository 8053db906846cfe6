/*
 * Defines the "privacy" settings node as a shared instance that opens PrivacySettingsFragment,
 * with SiteSettingsSection as its single child.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import java.util.Collections;
import java.util.List;

import unnamed.SettingsRootGroup;
import unnamed.SettingsNode;
import unnamed.VisibilityRule;

public final class PrivacySection extends SettingsNode {

    /**
     * Top-level entry under SettingsRootGroup.ROOT, tagged "privacy".
     */
    public static final PrivacySection INSTANCE = new PrivacySection(
            2132148266,
            PrivacySettingsFragment.class.getName(),
            SettingsRootGroup.ROOT,
            "privacy"
    );

    public PrivacySection(int titleRes, String fragmentClass, VisibilityRule visibilityRule, String fragmentTag) {
        super(titleRes, fragmentClass, visibilityRule, fragmentTag);
    }

    /**
     * Returns an immutable one-element list. Looking the child up on each call keeps class loading
     * from forcing SiteSettingsSection's initializer, which reads PrivacySection.INSTANCE.
     */
    @Override
    public final List getChildren() {
        return Collections.singletonList(SiteSettingsSection.INSTANCE);
    }
}
