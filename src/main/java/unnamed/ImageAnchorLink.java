package unnamed;

/**
 * A long-press on an image inside a link (HitTestResult type 8): LongClickDispatcher dispatches
 * it with the current page URL and the hit-test extra as the image URL; the link itself is read
 * from the tab's focus node.
 */
public final class ImageAnchorLink implements ImageProcessHolder, SecondDialogEvent {
    public final BrowserTab view;
    public final String pageUrl;
    public final String imageUrl;

    public ImageAnchorLink(BrowserTab view, String pageUrl, String imageUrl) {
        this.view = view;
        this.pageUrl = pageUrl;
        this.imageUrl = imageUrl;
    }

    @Override
    public WebViewTab getProcessDetails() {
        return view;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }
}
