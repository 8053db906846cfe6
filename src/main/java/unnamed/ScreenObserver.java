package unnamed;

/** What SettingsScreenTracker reads the settings screen observer as (NoOpImpl is bound as one); no member is called. */
public interface ScreenObserver {
}
