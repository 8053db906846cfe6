// The type under which ModuleLoader binds SettingsRepositoryImpl (its secondary type) and that the Koin lookups ask for.
package unnamed;

public interface SettingsRepository {
}
