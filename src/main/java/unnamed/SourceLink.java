package unnamed;

/**
 * A long-press on a link (HitTestResult type 7): LongClickDispatcher dispatches it with the
 * hit-test extra as the link URL.
 */
public final class SourceLink implements LinkProcessHolder, FirstDialogEvent, HasView {
    public final BrowserTab view;
    public final String linkUrl;

    public SourceLink(BrowserTab view, String linkUrl) {
        this.view = view;
        this.linkUrl = linkUrl;
    }

    @Override
    public WebViewTab getProcessDetails() {
        return view;
    }

    @Override
    public String getLinkUrl() {
        return linkUrl;
    }

    /** The pressed tab's view, as DialogRouter hands the link on to ContextMenuActionHandler (HasView). */
    @Override
    public ImageViewRef getView() {
        return (ImageViewRef) view.webView;
    }
}
