// An overlay shown over a WebTab (WebTab.overlay), refreshed with the tab's pages. No file in the tree sets one.
package unnamed;

public interface TabOverlay {
    void refresh();
}
