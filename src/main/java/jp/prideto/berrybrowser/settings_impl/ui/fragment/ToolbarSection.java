/*
 * Defines the "toolbar" settings node as a shared instance that opens ToolbarSettingsFragment and
 * has five children in a fixed order. Each of those children passes ToolbarSection.INSTANCE as its
 * visibilityRule.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import java.util.List;

import unnamed.SettingsRootGroup;
import unnamed.SettingsNode;
import unnamed.VisibilityRule;
import kotlin.collections.CollectionsKt;

public final class ToolbarSection extends SettingsNode {

    /**
     * Top-level entry under SettingsRootGroup.ROOT, tagged "toolbar".
     */
    public static final ToolbarSection INSTANCE = new ToolbarSection(
            2132148269,
            ToolbarSettingsFragment.class.getName(),
            SettingsRootGroup.ROOT,
            "toolbar"
    );

    public ToolbarSection(int titleRes, String fragmentClass, VisibilityRule visibilityRule, String fragmentTag) {
        super(titleRes, fragmentClass, visibilityRule, fragmentTag);
    }

    /**
     * The list is built on each call, so initializing this class never forces the children's
     * initializers, all of which read ToolbarSection.INSTANCE.
     */
    @Override
    public final List getChildren() {
        return CollectionsKt.listOf(new SettingsNode[]{
                ColorThemeSection.INSTANCE,
                TabBarSection.INSTANCE,
                ToolbarUrlBarSection.INSTANCE,
                ProgressBarSection.INSTANCE,
                CustomBarSection.INSTANCE
        });
    }
}
