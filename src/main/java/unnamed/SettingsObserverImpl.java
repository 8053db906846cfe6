// Named only by the Java start path's Koin modules (ModuleLoader; NetworkBeanFactory kind 10); no file shows more of it.
package unnamed;

public interface SettingsObserverImpl {
}
