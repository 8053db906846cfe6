// Bean type of the Java start path's Koin modules (BrowserModuleInstaller; FactoryDefinitionB kind 8); SuspendTaskRunner only name it as a type, so no file shows more of it.
package unnamed;

public class FileStoreImpl implements FileStore {

    // Named only by SuspendTaskRunner kinds 12-14 (the file list's import and rename) that no file creates; members from those
    // calls. The folder is a plain field no file sets.
    public java.io.File directory;

    /** The file of that name in the store's folder; null while no folder is set. */
    public java.io.File fileFor(String name) {
        return directory == null ? null : new java.io.File(directory, name);
    }

    /** The folder's files by name (empty while no folder is set). */
    public java.util.List<java.io.File> listEntries() {
        java.io.File[] files = directory == null ? null : directory.listFiles();
        java.util.List<java.io.File> list = files == null ? new java.util.ArrayList<>() : new java.util.ArrayList<>(java.util.Arrays.asList(files));
        list.sort(java.util.Comparator.comparing(java.io.File::getName));
        return list;
    }
}
