// WebTab's web client state (WebTab.webClient): the tab, the tab manager's session state and the config the tab was
// created with. Written from WebTab's constructor, the only file that names it; no file reads more of it.
package unnamed;

public final class JsDialogState {
    public final WebTab tab;
    public final TabSessionState settings;
    public final WebTabConfig config;

    public JsDialogState(WebTab tab, TabSessionState settings, WebTabConfig config) {
        this.tab = tab;
        this.settings = settings;
        this.config = config;
    }
}
