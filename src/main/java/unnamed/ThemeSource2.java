// Named only by the Java start path's Koin modules (BrowserModuleInstaller; DataModuleDefinitions kind 19); no file shows more of it.
package unnamed;

public interface ThemeSource2 {
}
