// Named only by the Java start path's Koin modules (BrowserModuleInstaller; FactoryDefinitionB kind 21); no file shows more of it.
package unnamed;

public class CosmeticRulesRepository implements CosmeticRulesProvider {
}
