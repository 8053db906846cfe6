// Bean type of the Java start path's Koin modules (ModuleLoader; FeatureBeanFactory kind 3); ProviderFactory3, ViewDependencies only name it as a type, so no file shows more of it.
package unnamed;

public class GestureList {
}
