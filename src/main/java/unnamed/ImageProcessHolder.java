package unnamed;

/**
 * A long-pressed image in a page: MenuActionHandler opens, shares or downloads getImageUrl.
 */
public interface ImageProcessHolder extends ProcessHolder, HasImageUrl {
    String getImageUrl();
}
