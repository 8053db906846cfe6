// TabWebViewClient's name for the enabled-entry filter step (EntryMappers.MAPPER, UrlNavigationHandler's second step).
package unnamed;

public final class PatternMapper {
    public static final EntryMappers INSTANCE = EntryMappers.MAPPER;

    private PatternMapper() {
    }
}
