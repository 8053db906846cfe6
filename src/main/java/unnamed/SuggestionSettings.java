/*
 * Typed view over search-suggestion settings kept in a PreferenceStore. The constructor binds each
 * setting to a store key and a default through CursorUtil. Each getter reads its holder with the
 * matching PROPERTIES entry and unboxes the Number or String it gets back. setSearchEngineId is
 * the only method here that writes a value.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class SuggestionSettings {

    /**
     * The getters fix the index order: 0 autocompleteSource through 6 searchEngineId, then 7
     * addressMultiline, 8 preconnectSearch, 9 trendsSuggestionCountry and 10 showTrendNews.
     * Inserting or reordering entries shifts every PROPERTIES[n] used below.
     */
    public static final KProperty[] PROPERTIES = {
            new PropertyReference1Impl(SuggestionSettings.class, "autocompleteSource", "getAutocompleteSource()I", 0),
            new PropertyReference1Impl(SuggestionSettings.class, "networkSuggestionLimit", "getNetworkSuggestionLimit()I", 0),
            new PropertyReference1Impl(SuggestionSettings.class, "querySuggestionLimit", "getQuerySuggestionLimit()I", 0),
            new PropertyReference1Impl(SuggestionSettings.class, "historySuggestionLimit", "getHistorySuggestionLimit()I", 0),
            new PropertyReference1Impl(SuggestionSettings.class, "bookmarkSuggestionLimit", "getBookmarkSuggestionLimit()I", 0),
            new PropertyReference1Impl(SuggestionSettings.class, "trendSuggestionLimit", "getTrendSuggestionLimit()I", 0),
            new PropertyReference1Impl(SuggestionSettings.class, "searchEngineId", "getSearchEngineId()I", 0),
            new PropertyReference1Impl(SuggestionSettings.class, "addressMultiline", "getAddressMultiline()Z", 0),
            new PropertyReference1Impl(SuggestionSettings.class, "preconnectSearch", "getPreconnectSearch()Z", 0),
            new PropertyReference1Impl(SuggestionSettings.class, "trendsSuggestionCountry", "getTrendsSuggestionCountry()Ljava/lang/String;", 0),
            new PropertyReference1Impl(SuggestionSettings.class, "showTrendNews", "getShowTrendNews()Z", 0)};

    public final ComponentHolder2 addressMultiline;
    public final ComponentHolder2 preconnectSearch;
    public final ComponentHolder2 trendsSuggestionCountry;
    public final ComponentHolder2 showTrendNews;

    public final ComponentHolder2 networkSuggestionLimit;
    public final ComponentHolder2 querySuggestionLimit;
    public final ComponentHolder2 historySuggestionLimit;
    public final ComponentHolder2 bookmarkSuggestionLimit;
    public final ComponentHolder2 trendSuggestionLimit;
    public final ComponentHolder2 searchEngineId;
    public final ComponentHolder2 autocompleteSource;

    public SuggestionSettings(PreferenceStore p0) {
        // The third argument is the default bound to each key: 10 for the network and trend
        // limits, 2 for the query, history and bookmark limits, 0 for the engine id and
        // autocomplete source, and false for all three flags. The key strings are what the store
        // uses, so renaming one stops values saved under the old key from being read.
        this.autocompleteSource = CursorUtil.intPreference(p0, "autocomplete_source", 0);
        this.networkSuggestionLimit = CursorUtil.intPreference(p0, "network_suggestion_limit", 10);
        this.querySuggestionLimit = CursorUtil.intPreference(p0, "query_suggestion_limit", 2);
        this.historySuggestionLimit = CursorUtil.intPreference(p0, "history_suggestion_limit", 2);
        this.bookmarkSuggestionLimit = CursorUtil.intPreference(p0, "bookmark_suggestion_limit", 2);
        this.trendSuggestionLimit = CursorUtil.intPreference(p0, "trend_suggestion_limit", 10);
        this.searchEngineId = CursorUtil.intPreference(p0, "search_engine_id", 0);
        this.addressMultiline = CursorUtil.booleanPreference(p0, "search_address_multiline", false);
        this.preconnectSearch = CursorUtil.booleanPreference(p0, "preconnect_search", false);
        this.trendsSuggestionCountry = CursorUtil.stringPreference(p0, "trend_suggestion_country", "");
        this.showTrendNews = CursorUtil.booleanPreference(p0, "show_trend_news", false);
    }

    public final int getSearchEngineId() {
        // getValue returns an Object, which is cast to Number and then read with intValue, so a
        // non-numeric stored value throws ClassCastException.
        return ((Number) searchEngineId.getValue(this, PROPERTIES[6])).intValue();
    }

    public final int getQuerySuggestionLimit() {
        return ((Number) querySuggestionLimit.getValue(this, PROPERTIES[2])).intValue();
    }

    public final int getHistorySuggestionLimit() {
        return ((Number) historySuggestionLimit.getValue(this, PROPERTIES[3])).intValue();
    }

    public final int getBookmarkSuggestionLimit() {
        return ((Number) bookmarkSuggestionLimit.getValue(this, PROPERTIES[4])).intValue();
    }

    public final int getTrendSuggestionLimit() {
        return ((Number) trendSuggestionLimit.getValue(this, PROPERTIES[5])).intValue();
    }

    public final String getTrendsSuggestionCountry() {
        // The cast to String passes a null through unchanged but throws for any other type.
        return (String) trendsSuggestionCountry.getValue(this, PROPERTIES[9]);
    }

    public final void setSearchEngineId(int i) {
        // Boxes i and writes it through the same holder and PROPERTIES[6] that getSearchEngineId
        // reads.
        searchEngineId.setValue(this, PROPERTIES[6], Integer.valueOf(i));
    }
}
