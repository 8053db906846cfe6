// Named only by the Java start path's Koin modules (BrowserModuleInstaller; FactoryDefinitionB kind 3); no file shows more of it.
package unnamed;

public class ShortcutInstaller implements ShortcutSource {
}
