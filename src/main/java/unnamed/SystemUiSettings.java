package unnamed;

/**
 * The type SystemUiPreferences stands under; it declares no members.
 */
public interface SystemUiSettings {
}
