// Bean type of the Java start path's Koin modules (ModuleLoader; BrowsingBeanFactory kind 5); DispatchCallback also use members of it (page) that no file declares: left to their area.
package unnamed;

public class TabSnapshot implements TabSnapshotStore {
    // Named only by TabStorage.saveTab; members from that call: the snapshot holds no state in any file, so nothing is written.
    public void writeTo(ActivityProvider storage) {
    }
}
