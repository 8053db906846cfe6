package unnamed;

import androidx.preference.Preference;

/**
 * One settings-search result that PreferenceSearchFragment lists: the matching preference and the
 * settings screen (a LazyPreferenceHolder node) that holds it.
 */
public final class SearchResultItem {
    public final HistoryEntry screen;
    public final Preference preference;

    public SearchResultItem(HistoryEntry screen, Preference preference) {
        this.screen = screen;
        this.preference = preference;
    }
}
