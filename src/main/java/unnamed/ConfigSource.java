package unnamed;

/**
 * The app's remote configuration as Koin hands it out (MainSettingsFragment.getRemoteConfig, the
 * SearchBarController, backup and speed-dial definitions, DebugPageHandler.preferences). Callers
 * read values only after a cast to the implementation, ConfigStore (getString, getBoolean, keys),
 * so the type itself declares nothing.
 */
public interface ConfigSource {
}
