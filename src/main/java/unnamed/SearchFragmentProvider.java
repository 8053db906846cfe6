package unnamed;

import jp.prideto.berrybrowser.settings_impl.ui.fragment.BrowserSettingsFragment;
import kotlin.jvm.functions.Function0;

/**
 * The search settings screen's lazy initializers: kind 0 builds its search engine delegate, kind 1
 * its autocomplete source delegate (both need the attached fragment's context).
 */
public final class SearchFragmentProvider implements Function0 {
    public final BrowserSettingsFragment.SearchFragment fragment;
    public final int kind;

    public SearchFragmentProvider(BrowserSettingsFragment.SearchFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            return BrowserSettingsFragment.SearchFragment.createSearchDelegate(this.fragment);
        }
        return BrowserSettingsFragment.SearchFragment.createSuggestionDelegate(this.fragment);
    }
}
