// Named only by the Java start path's Koin modules (ModuleLoader; BrowsingBeanFactory kind 5); no file shows more of it.
package unnamed;

public interface TabSnapshotStore {
}
