package unnamed;

/**
 * The holder of the WebView singletons under the name the settings screens and Koin use (ModuleLoader binds
 * SettingsStoreImpl under it; WebPageActivity casts its store to it). Members are SettingsHolder3's.
 */
public interface SettingsStore extends SettingsHolder3 {
}
