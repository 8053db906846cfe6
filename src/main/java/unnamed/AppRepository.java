// Bean type of the Java start path's Koin modules (AppModules; BaseDefinitions kind 18); ServiceFactoryProvider, WarmupCoroutine, BrowserCoroutine, DispatchTask only name it as a type, so no file shows more of it.
package unnamed;

public class AppRepository {
}
