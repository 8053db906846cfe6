package unnamed;

/**
 * A browser tab as the tab lists see it: an open tab (WebTab) or a stored entry (TabAdapter2).
 */
public interface Tab {
    int getId();

    String getTitle();

    String getUrl();

    String getDomain();

    /** When the tab was last shown, in milliseconds since the epoch. */
    long getLastAccessTime();
}
