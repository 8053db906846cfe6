package unnamed;

/**
 * What the site picker hands back (MultiContract kind 12): the chosen page's URL and title.
 */
public final class EntryInfo {
    public final String url;
    public final String title;

    public EntryInfo(String url, String title) {
        this.url = url;
        this.title = title;
    }
}
