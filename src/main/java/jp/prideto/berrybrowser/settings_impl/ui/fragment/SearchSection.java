/*
 * Defines the "search" settings node as a shared instance that opens
 * BrowserSettingsFragment.SearchFragment, passes BrowserPage.INSTANCE as its visibilityRule, and
 * has SuggestionSection as its one child.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import java.util.Collections;
import java.util.List;

import unnamed.SettingsNode;
import unnamed.VisibilityRule;

public final class SearchSection extends SettingsNode {

    public static final SearchSection INSTANCE = new SearchSection(
            2132148251,
            BrowserSettingsFragment.SearchFragment.class.getName(),
            BrowserPage.INSTANCE,
            "search"
    );

    public SearchSection(int titleRes, String fragmentClass, VisibilityRule visibilityRule, String fragmentTag) {
        super(titleRes, fragmentClass, visibilityRule, fragmentTag);
    }

    /**
     * Returns an immutable one-element list built on each call, so class loading never forces
     * SuggestionSection's initializer, which reads SearchSection.INSTANCE.
     */
    @Override
    public final List getChildren() {
        return Collections.singletonList(SuggestionSection.INSTANCE);
    }
}
