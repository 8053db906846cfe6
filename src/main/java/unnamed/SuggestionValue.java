// Named only by ProviderFactory3 kind(s) 20 that no file creates; members from those calls.
package unnamed;

/** The value of the suggestion settings' provider lazy, which kind 20 reads as a SuggestionHolder. */
public interface SuggestionValue {
}
