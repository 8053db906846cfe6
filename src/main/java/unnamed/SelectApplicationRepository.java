// Named only by the Java start path's Koin modules (BrowserModuleInstaller; FactoryDefinitionE kind 10); no file shows more of it.
package unnamed;

public class SelectApplicationRepository implements SelectApplicationSource {
}
