// ServiceFactory activity kinds 8 and 9: the holder whose tab source DialogRouter keeps as its tracker (kind 9) and
// TabSnapshotter takes (kind 8). The built SourceHolder (a SourceProvider of a Source) is another thing.
package unnamed;

public class SourceHolder2 implements SourceHolderBase {
    public final DialogTracker tabSource;

    public SourceHolder2(DialogTracker tabSource) {
        this.tabSource = tabSource;
    }
}
