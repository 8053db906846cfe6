// Bean type of the Java start path's Koin modules (ModuleLoader; BrowsingBeanFactory kind 5); DispatchCallback also use members of it (page) that no file declares: left to their area.
package unnamed;

public class TabSnapshot implements TabSnapshotStore {
}
