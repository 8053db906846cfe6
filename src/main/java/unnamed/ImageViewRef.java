package unnamed;

/**
 * A tab's view as a long-press event carries it (HasView.getView, ImageData.view): TabWebView and
 * WebTab implement it, and the context menu reads the tab's id, url and title through it.
 */
public interface ImageViewRef {
    int getId();

    String getUrl();

    String getTitle();

    /** The focused link's url and text, as the context menu reads them. */
    HitTestInfo getHitTestInfo();

    /** The user agent the tab's WebView sends, as the context menu's download requests carry it (MenuActionHandler reads it
     *  as the page's security state's user agent). */
    String getUserAgent();
}
