/*
 * Defines the "display" settings node as a shared instance that opens DisplaySettingsFragment and
 * has eight children in a fixed order. Three of them, SystemBarsSection, StartPageSection and
 * TabSwitcherSection, pass DisplaySection.INSTANCE as their visibilityRule.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import java.util.List;

import unnamed.SettingsRootGroup;
import unnamed.SettingsNode;
import unnamed.VisibilityRule;
import kotlin.collections.CollectionsKt;

public final class DisplaySection extends SettingsNode {

    /**
     * Top-level entry under SettingsRootGroup.ROOT, tagged "display".
     */
    public static final DisplaySection INSTANCE = new DisplaySection(
            2132148254,
            DisplaySettingsFragment.class.getName(),
            SettingsRootGroup.ROOT,
            "display"
    );

    public DisplaySection(int titleRes, String fragmentClass, VisibilityRule visibilityRule, String fragmentTag) {
        super(titleRes, fragmentClass, visibilityRule, fragmentTag);
    }

    /**
     * A fresh list is built on each call, so initializing this class never forces the initializers
     * of the three children that read DisplaySection.INSTANCE. The order of the array is the order
     * of the list.
     */
    @Override
    public final List getChildren() {
        return CollectionsKt.listOf(new SettingsNode[]{
                ScreenPage.INSTANCE,
                SystemBarsSection.INSTANCE,
                StartPageSection.INSTANCE,
                MainMenuPage.INSTANCE,
                FloatingButtonPage.INSTANCE,
                DisplayQuickControlPage.INSTANCE,
                TabSwitcherSection.INSTANCE,
                FastScrollBarPage.INSTANCE
        });
    }
}
