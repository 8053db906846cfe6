// Named only by the Java start path's Koin modules (ModuleLoader; FeatureBeanFactory kind 12); no file shows more of it.
package unnamed;

public class DataListViewModel implements DataListViewModelImpl {
}
