// Named only by the Java start path's Koin modules (BrowserModuleInstaller; FactoryDefinitionF kind 2); no file shows more of it.
package unnamed;

public class DefaultModuleStore implements DefaultModuleStoreApi {
}
