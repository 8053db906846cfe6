package unnamed;

/**
 * A link row's data as SettingsQueryFunction modes 27 and 28 read it (no file creates those modes): its
 * title, url and optional subtitle, which the modes turn into a ListEntry.
 */
public final class LinkRecord {
    public final String title;
    public final String url;
    public final String subtitle;

    public LinkRecord(String title, String url, String subtitle) {
        this.title = title;
        this.url = url;
        this.subtitle = subtitle;
    }
}
