// The source type SourceHolder implements and ServiceDefinitions2 (kinds 4 and 13) / SuggestionRepository2 take from Koin. No member is
// shown by a file that compiles against it (SuggestionRepository2 calls load() on it; SourceHolder declares none), so it declares none.
// ReflectiveTask's `new SourceProvider(ProviderSource)` is another shape under the same name (decision 15).
package unnamed;

public interface SourceProvider {
}
