// Bean type of the Java start path's Koin modules (AppModules; BaseDefinitions kind 18); BrowserCoroutine, DispatchTask also use members of it (getBinding, getSelectionBarBinding, getString, viewDestroyed) that no file declares: left to their area.
package unnamed;

public class AppRepository {
}
