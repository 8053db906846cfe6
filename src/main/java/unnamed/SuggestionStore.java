// Named only by the Java start path's Koin modules (BrowserModuleInstaller; DataModuleDefinitions kind 28); no file shows more of it.
package unnamed;

public class SuggestionStore implements SuggestionSource {
}
