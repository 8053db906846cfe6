// Named by TabManagerBridge's tab attach/detach (kinds 20/22: BrowserActivity's bridge) that no file creates, and by TabWebViewClient as TabActionLambda; members from those calls.
package unnamed;

/**
 * A tab's posted view action (BrowserTab.postViewAction), by kind: 2 is detachTab's, 1 TabWebViewClient.onPageStarted's
 * (under the name TabActionLambda). Their work is in no file.
 */
public class TabSelection2 implements ObjectProvider {
    public final int kind;
    public final BrowserTab tab;

    public TabSelection2(int kind, BrowserTab tab) {
        this.kind = kind;
        this.tab = tab;
    }

    @Override
    public Object provide() {
        return kotlin.Unit.INSTANCE;
    }
}
