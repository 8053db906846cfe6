// Named only by the Java start path's Koin modules (ModuleLoader; FeatureBeanFactory kind 26); no file shows more of it.
package unnamed;

public interface WebViewDataCleanerImpl {
}
