package unnamed;

/**
 * The settings screen's role of hosting the settings search (SettingsActivity implements it).
 * No member of it is called through this type.
 */
public interface SearchHost {
}
