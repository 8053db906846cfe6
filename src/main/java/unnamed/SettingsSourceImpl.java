// Bean type of the Java start path's Koin modules (ModuleLoader; FactoryDefinitionF kind 6); BrowserCoroutineTask only name it as a type, so no file shows more of it.
package unnamed;

public interface SettingsSourceImpl {
}
