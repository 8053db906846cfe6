// Named only by the Java start path's Koin modules (ModuleLoader; BrowsingBeanFactory kind 1); no file shows more of it.
package unnamed;

public interface FlagStoreImpl {
}
