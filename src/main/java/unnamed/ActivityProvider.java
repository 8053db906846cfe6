// Bean type of the Java start path's Koin modules (ModuleLoader; FeatureBeanFactory kind 11); SaveFileTask, ClickHandler only name it as a type, so no file shows more of it.
package unnamed;

public interface ActivityProvider {
}
