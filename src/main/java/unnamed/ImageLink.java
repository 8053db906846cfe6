package unnamed;

/**
 * A long-press on an image (HitTestResult type 5): LongClickDispatcher dispatches it with the
 * hit-test extra as the image URL.
 */
public final class ImageLink implements ImageProcessHolder, DialogEvent {
    public final BrowserTab view;
    public final String imageUrl;

    public ImageLink(BrowserTab view, String imageUrl) {
        this.view = view;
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
