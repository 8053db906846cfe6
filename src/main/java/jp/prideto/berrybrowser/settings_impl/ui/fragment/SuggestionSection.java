/*
 * Defines the "suggestion" settings node as a shared instance that opens
 * BrowserSettingsFragment.SearchFragment.SuggestionFragment. It passes SearchSection.INSTANCE as
 * its visibilityRule and is SearchSection's only child.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import unnamed.SettingsNode;
import unnamed.VisibilityRule;

public final class SuggestionSection extends SettingsNode {

    public static final SuggestionSection INSTANCE = new SuggestionSection(
            2132148252,
            BrowserSettingsFragment.SearchFragment.SuggestionFragment.class.getName(),
            SearchSection.INSTANCE,
            "suggestion"
    );

    public SuggestionSection(int titleRes, String fragmentClass, VisibilityRule visibilityRule, String fragmentTag) {
        super(titleRes, fragmentClass, visibilityRule, fragmentTag);
    }
}
