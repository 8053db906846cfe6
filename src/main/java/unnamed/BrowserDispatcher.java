// Named only by the Java start path's Koin modules (AppModules; BaseDefinitions kind 15); no file shows more of it.
package unnamed;

public class BrowserDispatcher {
}
