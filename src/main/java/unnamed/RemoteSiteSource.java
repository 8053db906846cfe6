// Named only by the Java start path's Koin modules (BrowserModuleInstaller; FactoryDefinitionD kind 20); no file shows more of it.
package unnamed;

public interface RemoteSiteSource {
}
