package unnamed;

/**
 * The settings screen's role of moving between settings pages (SettingsActivity implements it).
 * No member of it is called through this type.
 */
public interface SettingsNavigator {
}
