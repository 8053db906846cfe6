package unnamed;

/**
 * The settings ReadOnlyItemList builds its fallback autocomplete source from and picks the selected source by, under
 * the names it reads them by: defaultSearchEngineName is the source url it stores first (the app preference
 * "autocomplete_default_url", which SettingsSyncTask sets from the remote "default_autocomplete_source_url"),
 * defaultSearchEngineUrl the user agent after it ("autocomplete_default_user_agent"), as AutocompleteSource(name, url,
 * userAgent) takes them; autocompleteSource is the chosen source's id ("autocomplete_source", which the search
 * settings screen writes). Each read goes to the stored value.
 */
public final class AutocompleteDefaults {
    public final String getDefaultSearchEngineName() {
        return AppContainer.INSTANCE.getAppPrefs().getAutocompleteDefaultUrl();
    }

    public final String getDefaultSearchEngineUrl() {
        return AppContainer.INSTANCE.getAppPrefs().getAutocompleteDefaultUserAgent();
    }

    public final int getAutocompleteSource() {
        SuggestionSettings settings = AppContainer.INSTANCE.getSuggestionSettings();
        return ((Number) settings.autocompleteSource.getValue(settings, SuggestionSettings.PROPERTIES[0])).intValue();
    }
}
