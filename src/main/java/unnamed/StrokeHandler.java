// Named only by the Java start path's Koin modules (ModuleLoader; FeatureBeanFactory kind 4); no file shows more of it.
package unnamed;

public class StrokeHandler {
}
