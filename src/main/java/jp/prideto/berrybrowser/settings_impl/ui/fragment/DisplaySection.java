package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import java.util.List;

import unnamed.SettingsRootGroup;
import unnamed.SettingsSection;
import unnamed.VisibilityRule;
import kotlin.collections.CollectionsKt;

public final class DisplaySection extends SettingsSection {

    /**
     * Top-level entry under SettingsRootGroup.INSTANCE, tagged "display".
     */
    public static final DisplaySection INSTANCE = new DisplaySection(
            2132148254,
            DisplaySettingsFragment.class.getName(),
            SettingsRootGroup.INSTANCE,
            "display"
    );

    public DisplaySection(int titleRes, String fragmentClass, VisibilityRule visibilityRule, String fragmentTag) {
        super(titleRes, fragmentClass, visibilityRule, fragmentTag);
    }

    @Override
    public final List getChildren() {
        return CollectionsKt.listOf(new SettingsSection[]{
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
