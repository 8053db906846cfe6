package unnamed;

/**
 * The search-engine bean as Koin hands it to BrowserSettingsFragment's SearchFragment. Callers
 * read its list only after a cast to the implementation (source), so the type itself declares
 * nothing.
 */
public interface SearchDelegateFactory {
}
