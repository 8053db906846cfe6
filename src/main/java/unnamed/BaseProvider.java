package unnamed;

/**
 * Supertype of SettingsProvider; declares no members.
 */
public interface BaseProvider {
}
