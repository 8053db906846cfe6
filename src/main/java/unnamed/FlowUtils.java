// The URL helpers CrashlyticsLogger.normalizeUrl calls under this name: isHttpUrl stands for android.webkit.URLUtil's
// http/https check, extractHost is AwaitAll.extractHost.
package unnamed;

import android.webkit.URLUtil;

public final class FlowUtils {
    public static boolean isHttpUrl(String url) {
        return URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url);
    }

    public static String extractHost(String url) {
        return AwaitAll.extractHost(url);
    }
}
