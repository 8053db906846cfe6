// Bean type of the Java start path's Koin modules (ModuleLoader; BrowsingBeanFactory kind 5); TabStorage, DispatchCallback, TabSwitcherDialog2 only name it as a type, so no file shows more of it.
package unnamed;

public class TabSnapshot implements TabSnapshotStore {
}
