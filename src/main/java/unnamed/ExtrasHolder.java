// Named only by the Java start path's Koin modules (BrowserModuleInstaller; FactoryDefinitionD kind 19); no file shows more of it.
package unnamed;

public class ExtrasHolder implements ExtrasSource {
}
