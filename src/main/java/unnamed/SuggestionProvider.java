// Bean type of the Java start path's Koin modules (AppModules; FeatureDefinitions kind 5); SwitchingProvider only name it as a type, so no file shows more of it.
package unnamed;

public class SuggestionProvider {
}
