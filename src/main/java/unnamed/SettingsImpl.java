package unnamed;

/**
 * The app's Settings bean (BrowserModuleInstaller binds it as SettingsImpl with Settings as secondary type;
 * FactoryDefinitionB kind 18 builds it). IntentLauncher holds it as AppSettings and reads intentBlocker;
 * ExportCoroutine writes its temp files under directories.
 */
public final class SettingsImpl extends AppSettings {
    /** While on, IntentLauncher blocks launches before the lifecycle reaches STARTED: the debug switch, as no file shows its own setting. */
    public final FeatureFlag intentBlocker = DebugSettings.logging();
    public final FileCache directories;

    public SettingsImpl(FileCache directories) {
        this.directories = directories;
    }
}
