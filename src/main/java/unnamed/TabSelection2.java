// Named only by TabManagerBridge's tab attach/detach (kinds 20/22: BrowserActivity's bridge) that no file creates; members from those calls.
package unnamed;

/** detachTab's view action (BrowserTab.postViewAction, kind 2); its work is in no file. */
public final class TabSelection2 implements ObjectProvider {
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
