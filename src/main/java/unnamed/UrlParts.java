package unnamed;

/**
 * The characters that end a URL's host: the path, query and fragment delimiters. ViewDragUtil
 * holds the same constant among its URL helpers.
 */
public final class UrlParts {
    public static final char[] PATH_DELIMITERS = {'/', '?', '#'};

    private UrlParts() {
    }
}
