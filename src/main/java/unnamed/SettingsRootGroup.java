/*
 * Defines the top-level settings node, opened with MainSettingsFragment, whose children are nine
 * main settings sections.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

import jp.prideto.berrybrowser.settings_impl.ui.fragment.MainSettingsFragment;

public final class SettingsRootGroup extends SettingsNode {
    /**
     * Single shared root node, with no visibility rule.
     */
    public static final SettingsRootGroup ROOT = new SettingsRootGroup(2132148265, MainSettingsFragment.class.getName(), (VisibilityRule) null, "");

    @Override
    public final List getChildren() {
        // Builds a new list on every call; children are returned in this order: browser, ad
        // blocking, web, privacy, display, toolbar, actions, import/export, then about.
        return CollectionsKt.listOf(new SettingsNode[]{jp.prideto.berrybrowser.settings_impl.ui.fragment.BrowserPage.INSTANCE, AdBlockCategory.ADBLOCK_CATEGORY, jp.prideto.berrybrowser.settings_impl.ui.fragment.WebSettingsHeader.WEB, jp.prideto.berrybrowser.settings_impl.ui.fragment.PrivacySection.INSTANCE, jp.prideto.berrybrowser.settings_impl.ui.fragment.DisplaySection.INSTANCE, jp.prideto.berrybrowser.settings_impl.ui.fragment.ToolbarSection.INSTANCE, jp.prideto.berrybrowser.settings_impl.ui.fragment.ActionSection.INSTANCE, ImportExportSection.INSTANCE, AboutSetting.ABOUT});
    }

    public SettingsRootGroup(int titleRes, String fragmentName, VisibilityRule visibilityRule, String key) {
        super(titleRes, fragmentName, visibilityRule, key);
    }
}
