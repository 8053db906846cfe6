package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import java.util.Collections;
import java.util.List;

import unnamed.SettingsRootGroup;
import unnamed.SettingsSection;
import unnamed.VisibilityRule;

public final class PrivacySection extends SettingsSection {

    /**
     * Top-level entry under SettingsRootGroup.INSTANCE, tagged "privacy".
     */
    public static final PrivacySection INSTANCE = new PrivacySection(
            2132148266,
            PrivacySettingsFragment.class.getName(),
            SettingsRootGroup.INSTANCE,
            "privacy"
    );

    public PrivacySection(int titleRes, String fragmentClass, VisibilityRule visibilityRule, String fragmentTag) {
        super(titleRes, fragmentClass, visibilityRule, fragmentTag);
    }

    @Override
    public final List getChildren() {
        return Collections.singletonList(SiteSettingsSection.INSTANCE);
    }
}
