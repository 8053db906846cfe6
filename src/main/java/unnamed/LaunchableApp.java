package unnamed;

/**
 * An installed app as SettingsQueryFunction's default mode lists it (label, component, icon: LaunchableItem's
 * members); no file creates that mode.
 */
public interface LaunchableApp extends LaunchableItem {
}
