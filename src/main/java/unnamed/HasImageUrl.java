package unnamed;

/**
 * A long-press target that carries an image URL (ImageData; the image events through
 * ImageProcessHolder): ContextMenuActionHandler opens, shares or saves getImageUrl.
 */
public interface HasImageUrl {
    String getImageUrl();
}
