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

    /** SortComparator kind 10's name for getLastAccessTime (most recently shown tab first). */
    default long getLastAccessed() {
        return getLastAccessTime();
    }

    // The members below are the ones TabAdapter2 overrides besides the five above.

    /** When the tab's page was last visited, in milliseconds since the epoch. */
    long getVisitTime();

    boolean isPinned();

    /** The line shown under the title in tab lists. */
    String getSubtitle();

    TabGroup getGroup();

    void setGroup(TabGroup group);

    String getDescription();

    // What the site info dialog (WebPageInfoSender) reads of a tab: the address it was first
    // requested with, and its URL's host and scheme.

    /** A stored entry knows only its URL; an open tab (WebTab) keeps the address it was requested with. */
    default String getOriginalUrl() {
        return getUrl();
    }

    default String getHost() {
        String url = getUrl();
        return url == null ? null : android.net.Uri.parse(url).getHost();
    }

    default String getProtocol() {
        String url = getUrl();
        return url == null ? null : android.net.Uri.parse(url).getScheme();
    }

    // Named only by BrowserSuspendLambda kinds 14/18 that no file creates; members from those calls.

    /** The tab's info as BrowserSuspendLambda 14 reads its id: the tab itself. */
    default Tab getInfo() {
        return this;
    }

    /** The view that shows the tab's page, or null for a stored entry that has none (BrowserSuspendLambda 18). */
    default android.view.View contentView() {
        return null;
    }
}
