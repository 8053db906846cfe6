// Named only by BrowserTaskLambda kind 24 that no file creates; members from those calls.
package unnamed;

/** The menu row that stands for a separator entry (action id 1001), so the rows keep the entries' positions. */
public final class NoItem {
    public static final NoItem INSTANCE = new NoItem();

    private NoItem() {
    }
}
