// Bean type of the Java start path's Koin modules (BrowserModuleInstaller; DataModuleDefinitions kind 12); BrowserTaskLambda, ServiceFactory4 only name it as a type, so no file shows more of it.
package unnamed;

public class ScriptRepository implements TabStoreSource {
}
