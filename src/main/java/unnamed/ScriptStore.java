// Bean type of the Java start path's Koin modules (BrowserModuleInstaller; FactoryDefinitionB kind 23); ModuleTypeFilter names it as a type; StorageCleanupJob's storageMatchingScripts walks its scripts.
package unnamed;

public class ScriptStore implements ScriptSource {
    /** The parsed user scripts (ScriptSplitter) that storageMatchingScripts walks for a page, as ScriptStoreScripts.kt types them. */
    public final java.util.List parsedScripts = new java.util.ArrayList();
}
