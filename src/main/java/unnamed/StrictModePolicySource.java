// Named only by the Java start path's Koin modules (BrowserModuleInstaller; FactoryDefinitionB kind 0); no file shows more of it.
package unnamed;

public interface StrictModePolicySource {
}
