// Named only by the Java start path's Koin modules (AppModuleDefinitions kind 6); no file shows more of it.
package unnamed;

public final class AppSettingsStore {
    public AppSettingsStore(AppServices services) {
    }
}
