package unnamed;

/**
 * The type AppPreferences2 stands under; it declares no members.
 */
public interface PrefsSource {
}
