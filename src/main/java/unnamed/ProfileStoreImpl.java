// Bean type of the Java start path's Koin modules (ModuleLoader; FeatureBeanFactory kind 5); SuspendTaskRunner only name it as a type, so no file shows more of it.
package unnamed;

public interface ProfileStoreImpl {
}
