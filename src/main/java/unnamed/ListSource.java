// Named only by the Java start path's Koin modules (BrowserModuleInstaller; DataModuleDefinitions kind 17: the ListStore
// binding's secondary type); no file shows more of it.
package unnamed;

public interface ListSource {
}
