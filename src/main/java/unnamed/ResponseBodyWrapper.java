// Named only by TabStripController.setTabs (which no file calls); members from that call: the action of each tab entry
// of the strip, which keeps the controller the entry belongs to. (WebViewProviderFactoryHolder and RenderResourceCleanup
// use the name in other shapes; not built.)
package unnamed;

public final class ResponseBodyWrapper implements ItemAction {
    public final TabStripController controller;

    public ResponseBodyWrapper(TabStripController controller) {
        this.controller = controller;
    }
}
