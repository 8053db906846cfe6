package unnamed;

import jp.prideto.berrybrowser.settings_impl.ui.fragment.BrowserSettingsFragment;

/**
 * The (kind, payload) shape of ServiceFactory that the suggestion settings screen
 * creates for its autocomplete-delegate lazy (kind 8); built on first use from the attached
 * fragment. (ServiceFactory6 is the same shape for MatchPattern's kind 24.)
 */
public final class ServiceFactory7 implements Supplier2 {
    public final int kind;
    public final BrowserSettingsFragment.SearchFragment.SuggestionFragment fragment;

    public ServiceFactory7(int kind, BrowserSettingsFragment.SearchFragment.SuggestionFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object create() {
        return BrowserSettingsFragment.SearchFragment.SuggestionFragment.createSuggestionDelegate(this.fragment);
    }
}
