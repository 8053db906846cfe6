// Named only by the Java start path's Koin modules (DispatchFunction kind 27 / DefinitionBlock kind 0, AppModules) and SpeedDialExplorerActivity's inject; no file shows more of it.
package unnamed;

/**
 * The search-suggestion repository bean. Its suggest(query) (ContinuationStateMachine resumes it) has no body in any
 * file, so it is left out.
 */
public class SuggestionRepository {
}
