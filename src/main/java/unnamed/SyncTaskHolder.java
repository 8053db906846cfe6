// Named only by the Java start path's Koin modules (ModuleLoader; BrowsingBeanFactory kind 0); no file shows more of it.
package unnamed;

public class SyncTaskHolder implements SyncTaskHolderImpl {
}
