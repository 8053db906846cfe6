/*
 * Single-method hook that maps a requested URL to a WebView response.
 */
package unnamed;

import android.webkit.WebResourceResponse;

public interface WebResourceInterceptor {
   WebResourceResponse interceptRequest(String url);
}
