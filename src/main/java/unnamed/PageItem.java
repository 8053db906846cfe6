/*
 * A listed page's id, texts, URL, favicon, pin flag and timestamps, with icon state the only
 * settable part.
 */
package unnamed;

public interface PageItem {
    String getSubtitle();

    boolean isPinned();

    String getSummary();

    String getFavicon2();

    int getId();

    String getTitle();

    String getUrl();

    long getCreatedAt();

    IconState getIconState();

    long getUpdatedAt();

    void setIconState(IconState iconState);
}
