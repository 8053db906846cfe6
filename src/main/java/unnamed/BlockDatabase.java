// Named only by the Java start path's Koin modules (BrowserModuleInstaller; FactoryDefinitionA kind 18); no file shows more of it.
package unnamed;

public class BlockDatabase {
}
