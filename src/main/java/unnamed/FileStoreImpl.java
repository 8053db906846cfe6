// Bean type of the Java start path's Koin modules (BrowserModuleInstaller; FactoryDefinitionB kind 8); SuspendTaskRunner only name it as a type, so no file shows more of it.
package unnamed;

public class FileStoreImpl implements FileStore {
}
