// The app's file directories (FileDirectoryProvider) under the renamed name the Koin definitions resolve: FactoryDefinitionA
// kind 24 passes the j63 it gets to FilterListFileProvider, whose parameter is a FileDirectoryProvider. FileCache implements it.
package unnamed;

public interface j63 extends FileDirectoryProvider, FileStore {
    /** getDirectory under the name SyncedEntitiesLoader asks for its "settings" folder by (FileCache's getFile). */
    default java.io.File getFile(String name) {
        return getDirectory(name);
    }
}
