package unnamed;

/**
 * The link data of the node that a tab's web view has in focus (TabWebView.getHitTestResult): its
 * link url, title and image src, each null when the node has none. EMPTY stands for no such node.
 */
public final class HitTestData {
    public static final HitTestData EMPTY = new HitTestData(null, null, null);

    public final String url;
    public final String title;
    public final String src;

    public HitTestData(String url, String title, String src) {
        this.url = url;
        this.title = title;
        this.src = src;
    }
}
