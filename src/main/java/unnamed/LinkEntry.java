// Named only by ConverterDispatcher kind(s) 21, 22 and its default branch that no file creates; members from those calls.
package unnamed;

/**
 * A saved link: its title, url and an optional label (null when the display label is to be derived
 * from the url).
 */
public final class LinkEntry implements java.io.Serializable {
    public final String title;
    public final String url;
    public final String label;

    public LinkEntry(String title, String url, String label) {
        this.title = title;
        this.url = url;
        this.label = label;
    }
}
