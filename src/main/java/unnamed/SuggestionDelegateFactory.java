package unnamed;

/**
 * The suggestion-source bean as Koin hands it to BrowserSettingsFragment's SearchFragment and
 * SuggestionFragment. Callers read its list only after a cast to the implementation,
 * SuggestionDelegateProvider (source), so the type itself declares nothing.
 */
public interface SuggestionDelegateFactory {
}
