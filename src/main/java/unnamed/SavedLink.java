// Named only by ConverterDispatcher's default branch that no file creates; members from that call.
package unnamed;

/**
 * A stored link as read back: title and url.
 */
public final class SavedLink {
    public final String title;
    public final String url;

    public SavedLink(String title, String url) {
        this.title = title;
        this.url = url;
    }
}
