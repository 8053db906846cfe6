// Named only by the Java start path's Koin modules (BrowserModuleInstaller; FactoryDefinitionD kind 13); no file shows more of it.
package unnamed;

public interface CustomTabsSource {
}
