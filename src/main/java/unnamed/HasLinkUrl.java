package unnamed;

/**
 * A long-press target that carries a link URL (the link events through LinkProcessHolder):
 * ContextMenuActionHandler opens, shares or copies getLinkUrl.
 */
public interface HasLinkUrl {
    String getLinkUrl();
}
