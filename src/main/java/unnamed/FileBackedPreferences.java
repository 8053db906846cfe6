// Named only by the Java start path's Koin modules (ServiceFactory4 kind 12); no file shows more of it.
package unnamed;

public final class FileBackedPreferences {
    public final PreferenceStore preferences;
    public final FileDirectoryProvider directories;

    public FileBackedPreferences(PreferenceStore preferences, FileDirectoryProvider directories) {
        this.preferences = preferences;
        this.directories = directories;
    }
}
