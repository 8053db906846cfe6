// Named only by the Java start path's Koin modules (AppModules; ServiceDefinitions kind 2; ModuleLoader; FeatureBeanFactory kind 9); no file shows more of it.
package unnamed;

public class ExtensionStore implements ExtensionStoreImpl {
}
