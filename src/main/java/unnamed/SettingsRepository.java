// Bean type of the Java start path's Koin modules (ModuleLoader; BookmarkBeanFactory kind 3); LazyState, BrowserMenuListener, OpenUrlAction, TabListAdapter only name it as a type, so no file shows more of it.
package unnamed;

public interface SettingsRepository {
}
