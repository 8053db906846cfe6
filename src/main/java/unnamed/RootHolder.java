package unnamed;

/**
 * What the settings_impl SettingsActivity's root-tree lazy value is read as before a deep link walks
 * SettingsRootGroup.ROOT; no file calls a member of it.
 */
public interface RootHolder {
}
