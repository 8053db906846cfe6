// Named only by the Java start path's Koin modules (BrowserModuleInstaller; FactoryDefinitionD kind 22); no file shows more of it.
package unnamed;

public interface ApplicationSource {
}
