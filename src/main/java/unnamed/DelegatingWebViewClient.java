/*
 * Forwards each WebViewClient callback it overrides, unchanged, to one wrapped client, and returns
 * that client's answer where the callback has one. It keeps no state beyond the wrapped reference.
 * A subclass that overrides a method and calls super therefore hands the event on after its own
 * handling. Callbacks not overridden here fall to WebViewClient's own defaults, not to the wrapped
 * client.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SafeBrowsingResponse;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A WebViewClient that passes the callbacks a tab's client handles (TabWebViewClient's, and
 * onPageCommitVisible) on to the client it wraps, so a subclass can look at them first
 * (InterceptingWebViewClient, HistoryWebTab's wrappers).
 */
public class DelegatingWebViewClient extends WebViewClient {
    /**
     * Set once at construction; every overridden callback below goes to it.
     */
    public final WebViewClient client;

    public DelegatingWebViewClient(WebViewClient client) {
        this.client = client;
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        client.doUpdateVisitedHistory(view, url, isReload);
    }

    @Override
    public void onFormResubmission(WebView view, Message dontResend, Message resend) {
        client.onFormResubmission(view, dontResend, resend);
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        client.onPageCommitVisible(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        client.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        client.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        client.onReceivedError(view, request, error);
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        client.onReceivedHttpAuthRequest(view, handler, host, realm);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The SslErrorHandler is passed on unanswered, so the wrapped client decides between
        // proceed and cancel.
        client.onReceivedSslError(view, handler, error);
    }

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        // The wrapped client's answer decides whether the app survives the lost renderer; false
        // lets the system end the app.
        return client.onRenderProcessGone(view, detail);
    }

    @Override
    public void onSafeBrowsingHit(WebView view, WebResourceRequest request, int threatType, SafeBrowsingResponse callback) {
        client.onSafeBrowsingHit(view, request, threatType, callback);
    }

    @Override
    public void onScaleChanged(WebView view, float oldScale, float newScale) {
        client.onScaleChanged(view, oldScale, newScale);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // A null from the wrapped client lets WebView load the resource itself.
        return client.shouldInterceptRequest(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // True from the wrapped client cancels the load in this WebView; false lets it proceed.
        return client.shouldOverrideUrlLoading(view, request);
    }
}
