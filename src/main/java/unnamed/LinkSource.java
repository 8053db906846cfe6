// Named only by ServiceFactory kind 3 (the activity branch); BrowserActivity.lazyDependencyC0 creates it. The three
// values UrlNavigator2 takes besides the window: the downloads table, the download settings and the download service.
package unnamed;

public class LinkSource {
    public final DownloadsDao linkHandler;
    public final Settings linkStore;
    public final DownloadEnvironment linkSettings;

    public LinkSource(DownloadsDao linkHandler, Settings linkStore, DownloadEnvironment linkSettings) {
        this.linkHandler = linkHandler;
        this.linkStore = linkStore;
        this.linkSettings = linkSettings;
    }
}
