// Bean type of the Java start path's Koin modules (BrowserModuleInstaller; FactoryDefinitionE kind 12); ScriptSearchViewModel only name it as a type, so no file shows more of it.
package unnamed;

public class ScriptSearchRepository {
}
