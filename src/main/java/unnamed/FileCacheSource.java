// Named only by the Java start path's Koin modules (ServiceFactory4 kind 13); no file shows more of it.
package unnamed;

public final class FileCacheSource {
    public final FileDirectoryProvider directories;

    public FileCacheSource(FileDirectoryProvider directories) {
        this.directories = directories;
    }
}
