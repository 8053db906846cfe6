// Named only by the Java start path's Koin modules (AppModuleDefinitions kind 7); no file shows more of it.
package unnamed;

public final class TabSettingsStore {
    public TabSettingsStore(AppServices services) {
    }
}
