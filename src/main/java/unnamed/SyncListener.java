// Named only by the Java start path's Koin modules (ModuleLoader; FeatureBeanFactory kind 6); no file shows more of it.
package unnamed;

public interface SyncListener {
}
