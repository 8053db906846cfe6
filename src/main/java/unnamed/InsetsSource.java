package unnamed;

/**
 * A screen marked as handling its own window insets (UserscriptFragment). It declares no member:
 * no caller goes through this type.
 */
public interface InsetsSource {
}
