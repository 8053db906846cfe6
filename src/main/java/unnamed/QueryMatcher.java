package unnamed;

// Looked up only by FactoryDefinitionF kind 23 (SearchSuggestions); no module binds it and no file shows more of it.
public interface QueryMatcher {
}
