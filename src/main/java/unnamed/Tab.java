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

    // The members below are the ones TabAdapter2 (first commit) overrides besides the five above.

    /** When the tab's page was last visited, in milliseconds since the epoch. */
    long getVisitTime();

    boolean isPinned();

    /** The line shown under the title in tab lists. */
    String getSubtitle();

    TabGroup getGroup();

    void setGroup(TabGroup group);

    String getDescription();
}
