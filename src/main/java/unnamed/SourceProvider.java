// The source type SourceHolder implements and ServiceDefinitions2 (kinds 4 and 13) / SuggestionRepository2 take from Koin: the trend
// keywords (SearchComponents' trends, a TrendsRepository, in no file yet). SuggestionRepository2 calls load(); SourceHolder declares none.
// ReflectiveTask's `new SourceProvider(ProviderSource)` is another shape under the same name.
package unnamed;

import java.util.List;

public interface SourceProvider {
    /** The trend keywords this source holds; null when it holds none (SuggestionRepository2 then marks the source failed). */
    default List<TrendKeyword> load() {
        return null;
    }
}
