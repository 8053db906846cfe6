// Named only by the Java start path's Koin modules (ModuleLoader; BrowsingBeanFactory kind 2); no file shows more of it.
package unnamed;

public class LoggerHolder implements LoggerHolderImpl {
}
