// Bean type of the Java start path's Koin modules (BrowserModuleInstaller; DataModuleDefinitions kind 28); SuspendCallContinuation, ToolbarSetupContinuation only name it as a type, so no file shows more of it.
package unnamed;

public interface SuggestionSource {
}
