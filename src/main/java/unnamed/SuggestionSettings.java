package unnamed;

import kotlin.reflect.KProperty;

public final class SuggestionSettings {

    /**
     * Index order here is relied on by the getters and setters below: [5] trend limit, [6] search
     * engine id, [9] trends country. Inserting or reordering entries shifts those slots.
     */
    public static final KProperty[] PROPERTIES = {
            new PropReference1Impl(SuggestionSettings.class, "autocompleteSource", "getAutocompleteSource()I"),
            new PropReference1Impl(SuggestionSettings.class, "networkSuggestionLimit", "getNetworkSuggestionLimit()I"),
            new PropReference1Impl(SuggestionSettings.class, "querySuggestionLimit", "getQuerySuggestionLimit()I"),
            new PropReference1Impl(SuggestionSettings.class, "historySuggestionLimit", "getHistorySuggestionLimit()I"),
            new PropReference1Impl(SuggestionSettings.class, "bookmarkSuggestionLimit", "getBookmarkSuggestionLimit()I"),
            new PropReference1Impl(SuggestionSettings.class, "trendSuggestionLimit", "getTrendSuggestionLimit()I"),
            new PropReference1Impl(SuggestionSettings.class, "searchEngineId", "getSearchEngineId()I"),
            new PropReference1Impl(SuggestionSettings.class, "addressMultiline", "getAddressMultiline()Z"),
            new PropReference1Impl(SuggestionSettings.class, "preconnectSearch", "getPreconnectSearch()Z"),
            new PropReference1Impl(SuggestionSettings.class, "trendsSuggestionCountry", "getTrendsSuggestionCountry()Ljava/lang/String;"),
            new PropReference1Impl(SuggestionSettings.class, "showTrendNews", "getShowTrendNews()Z")};

    public final Preference2 addressMultiline;
    public final Preference2 preconnectSearch;
    public final Preference2 trendsSuggestionCountry;
    public final Preference2 showTrendNews;

    public final Preference2 networkSuggestionLimit;
    public final Preference2 querySuggestionLimit;
    public final Preference2 historySuggestionLimit;
    public final Preference2 bookmarkSuggestionLimit;
    public final Preference2 trendSuggestionLimit;
    public final Preference2 searchEngineId;
    public final Preference2 autocompleteSource;

    public SuggestionSettings(PreferenceStore p0) {
        // The second argument is the default for each stored value. The key strings name the
        // stored entries, so renaming one reads a different entry.
        this.autocompleteSource = PreferenceFactory.intPreference(p0, "autocomplete_source", 0);
        this.networkSuggestionLimit = PreferenceFactory.intPreference(p0, "network_suggestion_limit", 10);
        this.querySuggestionLimit = PreferenceFactory.intPreference(p0, "query_suggestion_limit", 2);
        this.historySuggestionLimit = PreferenceFactory.intPreference(p0, "history_suggestion_limit", 2);
        this.bookmarkSuggestionLimit = PreferenceFactory.intPreference(p0, "bookmark_suggestion_limit", 2);
        this.trendSuggestionLimit = PreferenceFactory.intPreference(p0, "trend_suggestion_limit", 10);
        this.searchEngineId = PreferenceFactory.intPreference(p0, "search_engine_id", 0);
        this.addressMultiline = PreferenceFactory.boolPreference(p0, "search_address_multiline", false);
        this.preconnectSearch = PreferenceFactory.boolPreference(p0, "preconnect_search", false);
        // Built with the Preference2 constructor directly and a string default, unlike the
        // factory-made fields. The toolbar text colour preference is built the same way.
        this.trendsSuggestionCountry = new Preference2(p0, "trend_suggestion_country", "", (byte) 27);
        this.showTrendNews = PreferenceFactory.boolPreference(p0, "show_trend_news", false);
    }

    public final int getSearchEngineId() {
        // Stored ints are read as Number and unboxed. The property slot passed must be this
        // field's own entry.
        return ((Number) searchEngineId.getValue(this, PROPERTIES[6])).intValue();
    }

    public final int getTrendSuggestionLimit() {
        return ((Number) trendSuggestionLimit.getValue(this, PROPERTIES[5])).intValue();
    }

    public final String getTrendsSuggestionCountry() {
        return (String) trendsSuggestionCountry.getValue(this, PROPERTIES[9]);
    }

    public final void setSearchEngineId(int i) {
        // Boxes the int and writes through the same slot [6] that getSearchEngineId reads.
        searchEngineId.setValue(this, PROPERTIES[6], Integer.valueOf(i));
    }
}
