// Named only by the Java start path's Koin modules (AppModuleDefinitions kind 21, which no file creates); no file shows more of it.
package unnamed;

public final class MediaStore {
    public MediaStore(Notifier notifier, FileDirectoryProvider directories, ServiceLocator serviceLocator,
            DispatcherProvider dispatchers, PreferenceRepository preferences) {
    }
}
