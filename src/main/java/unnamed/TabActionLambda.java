// Stands for TabSelection2 under the name TabWebViewClient uses: the view action onPageStarted posts on the tab (kind 1).
package unnamed;

public final class TabActionLambda extends TabSelection2 {
    public TabActionLambda(int kind, BrowserTab tab) {
        super(kind, tab);
    }
}
