// Named only by ProviderFactory3 kind(s) 19 that no file creates; members from those calls.
package unnamed;

/** The value of the search settings' history lazy, which kind 19 reads as a SearchEngineHolder. */
public interface SearchHistoryValue {
}
