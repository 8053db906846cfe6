package unnamed;

import java.util.Map;

/**
 * One WebView request as TabWebViewClient hands it to the ad blocker: when it started, its method,
 * URL and headers, whether it loads the main frame, the URL of the page it belongs to, and whether
 * it follows a user gesture (a main-frame load that may be a popup).
 */
public final class RequestInfo {
    public final long timeMark;
    public final String method;
    public final String url;
    public final Map headers;
    public final boolean mainFrame;
    public final String pageUrl;
    public final boolean popup;

    public RequestInfo(long timeMark, String method, String url, Map headers, boolean mainFrame, String pageUrl, boolean popup) {
        this.timeMark = timeMark;
        this.method = method;
        this.url = url;
        this.headers = headers;
        this.mainFrame = mainFrame;
        this.pageUrl = pageUrl;
        this.popup = popup;
    }
}
