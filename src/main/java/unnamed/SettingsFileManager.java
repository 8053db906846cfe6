// Named only by ImportExportFragment (its settingsFileManager lazy, ManagerProvider mode 3, and the accessor's cast); no file shows more of it.
package unnamed;

/** The import/export screen's settings backup and restore manager. */
public class SettingsFileManager {
}
