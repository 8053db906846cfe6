package unnamed;

/**
 * A long-press target that knows the tab view it was pressed in (ImageData; the link and image
 * events that DialogRouter hands to ContextMenuActionHandler.handleMenuItem, which reads the
 * view's id, url, title and hit-test extra).
 */
public interface HasView {
    ImageViewRef getView();
}
