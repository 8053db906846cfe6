// The ad-block request interceptor as the tab's WebViewClient and URL handler hold it (TabWebViewClient,
// UrlNavigationHandler); BrowserViewModel is the one that does the work, and they cast to it.
package unnamed;

public interface ResourceInterceptor {
}
