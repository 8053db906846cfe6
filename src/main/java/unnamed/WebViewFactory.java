package unnamed;

/** The tab manager's source of each new tab's web view (DefaultWebViewFactory). */
public interface WebViewFactory {
}
