/*
 * Defines the "action" settings node as a shared instance that opens ActionSettingsFragment and
 * has seven children in a fixed order. One of those children, UrlBarSection, passes this INSTANCE
 * as its visibilityRule.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import java.util.List;

import unnamed.SettingsRootGroup;
import unnamed.SettingsNode;
import unnamed.VisibilityRule;
import kotlin.collections.CollectionsKt;

public final class ActionSection extends SettingsNode {

    /**
     * Top-level entry under SettingsRootGroup.ROOT, tagged "action".
     */
    public static final ActionSection INSTANCE = new ActionSection(
            2132148237,
            ActionSettingsFragment.class.getName(),
            SettingsRootGroup.ROOT,
            "action"
    );

    public ActionSection(int titleRes, String fragmentClass, VisibilityRule visibilityRule, String fragmentTag) {
        super(titleRes, fragmentClass, visibilityRule, fragmentTag);
    }

    /**
     * The list is built on each call, not when the class loads, so initializing this class never
     * forces the children's initializers to run. UrlBarSection's initializer, for one, reads
     * ActionSection.INSTANCE.
     */
    @Override
    public final List getChildren() {
        return CollectionsKt.listOf(new SettingsNode[]{
                HardwarePage.INSTANCE,
                ContextMenuPage.INSTANCE,
                TabBarPage.INSTANCE,
                UrlBarSection.INSTANCE,
                QuickControlPage.INSTANCE,
                HorizontalFlickPage.INSTANCE,
                SwipeGesturePage.INSTANCE
        });
    }
}
