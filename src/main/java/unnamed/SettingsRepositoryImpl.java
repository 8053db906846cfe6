// Named only by the Java start path's Koin modules (ModuleLoader; BookmarkBeanFactory kind 3); no file shows more of it.
package unnamed;

public class SettingsRepositoryImpl implements SettingsRepository {
}
