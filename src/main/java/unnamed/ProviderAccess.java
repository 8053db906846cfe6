// Stands for androidx.webkit.WebViewCompat's provider lookup (getProvider and checkThread), as its inlined calls use them.
package unnamed;

import android.os.Looper;
import android.webkit.WebView;

import androidx.webkit.internal.WebViewGlueCommunicator;

public final class ProviderAccess {
    /** Read before each provider call, as R8 left WebViewCompat's class initialisation; not used otherwise. */
    public static boolean existsWebViewTypeFromProvider;

    public static WebViewProviderHolder getProvider(WebView webView) {
        return new WebViewProviderHolder(WebViewGlueCommunicator.getFactory().createWebView(webView));
    }

    /** WebViewCompat.checkThread: provider calls must come from the WebView's own thread. */
    public static void prepareWebView(WebView webView) {
        Looper looper = webView.getWebViewLooper();
        if (looper != Looper.myLooper()) {
            throw new RuntimeException("A WebView method was called on thread '" + Thread.currentThread().getName()
                    + "'. All WebView methods must be called on the same thread. (Expected Looper " + looper
                    + " called on " + Looper.myLooper() + ", FYI main Looper is " + Looper.getMainLooper() + ")");
        }
    }
}
