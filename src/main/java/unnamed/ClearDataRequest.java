// Named only by the Java start path's Koin modules (ModuleLoader; FeatureBeanFactory kind 23); no file shows more of it.
package unnamed;

public class ClearDataRequest implements ClearDataRequestImpl {
}
