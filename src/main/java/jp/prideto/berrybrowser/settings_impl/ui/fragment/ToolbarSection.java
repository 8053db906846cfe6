package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import java.util.List;

import unnamed.SettingsRootGroup;
import unnamed.SettingsSection;
import unnamed.VisibilityRule;
import kotlin.collections.CollectionsKt;

public final class ToolbarSection extends SettingsSection {

    /**
     * Top-level entry under SettingsRootGroup.INSTANCE, tagged "toolbar".
     */
    public static final ToolbarSection INSTANCE = new ToolbarSection(
            2132148269,
            ToolbarSettingsFragment.class.getName(),
            SettingsRootGroup.INSTANCE,
            "toolbar"
    );

    public ToolbarSection(int titleRes, String fragmentClass, VisibilityRule visibilityRule, String fragmentTag) {
        super(titleRes, fragmentClass, visibilityRule, fragmentTag);
    }

    @Override
    public final List getChildren() {
        return CollectionsKt.listOf(new SettingsSection[]{
                ColorThemeSection.INSTANCE,
                TabBarSection.INSTANCE,
                ToolbarUrlBarSection.INSTANCE,
                ProgressBarSection.INSTANCE,
                CustomBarSection.INSTANCE
        });
    }
}
