package unnamed;

/**
 * A long-pressed link in a page: MenuActionHandler opens, shares or downloads getLinkUrl.
 */
public interface LinkProcessHolder extends ProcessHolder, HasLinkUrl {
    String getLinkUrl();
}
