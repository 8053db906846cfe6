// Bean type of the Java start path's Koin modules (BrowserModuleInstaller; FactoryDefinitionB kind 24); ServiceDefinitions2 only name it as a type, so no file shows more of it.
package unnamed;

public interface BookmarkSource {
}
