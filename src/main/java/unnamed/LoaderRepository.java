// Named only by the Java start path's Koin modules (BrowserModuleInstaller; FactoryDefinitionE kind 24); no file shows more of it.
package unnamed;

public class LoaderRepository implements LoaderSource {
}
