// Named only by the Java start path's Koin modules (BrowserModuleInstaller; FactoryDefinitionF kind 1); no file shows more of it.
package unnamed;

public interface DefaultModuleServiceApi {
}
