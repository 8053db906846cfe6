/*
 * Contract for a browser tab built around a web view, covering navigation, find-in-page, scrolling
 * and zoom, state saving, timers, cookies, audio muting and client or listener hookups. Many
 * methods carry the names and parameter types of android.webkit.WebView methods, though some take
 * Kotlin Function1 callbacks or app types instead. Each default method and the static helper
 * forwards to exactly one abstract method and adds no state, so implementors only write the
 * abstract ones.
 */
package unnamed;

import jp.prideto.berrybrowser.webview.model.WebViewMode;
import androidx.webkit.ScriptHandler;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.http.SslCertificate;
import android.os.Bundle;
import android.print.PrintDocumentAdapter;
import android.view.ActionMode;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.webkit.WebViewRenderProcessClient;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public interface WebViewTab {
    void findNext(boolean attached);

    String getTitle();

    String getUrl();

    int computeVerticalScrollOffset();

    void setRefreshEnabled(boolean drawingCacheEnabled);

    void stopRefreshing();

    void clearMatches();

    String getSelectedText();

    /**
     * pauseTimers and resumeTimers form a pair separate from the onPause and onResume pair.
     */
    void pauseTimers();

    void scrollBy(int x, int y);

    void flingScroll(int w, int h);

    void clearHistory();

    /**
     * The returned androidx.webkit ScriptHandler is the handle whose remove() undoes the
     * registration it stands for.
     */
    ScriptHandler findResource(String entry, Set resourceTypes);

    /**
     * saveState writes into a Bundle that restoreState later reads back, answering with a boolean.
     */
    void saveState(Bundle outState);

    void goBack();

    void setAcceptThirdPartyCookies(boolean saveFormData);

    int computeHorizontalScrollExtent();

    boolean canGoBackOrForward(int index);

    PrintDocumentAdapter createPrintAdapter(String documentName);

    void setVerticalScrollBarEnabled(boolean horizontalScrollBarEnabled);

    WebViewMode getTabSettings();

    void clearCache(boolean focusable);

    int getVerticalScrollRemaining();

    boolean zoomOut();

    DownloadListener getDownloadListener();

    Function1 getCallback();

    void addMessageHandler(WebViewRenderProcessClient messageHandler);

    int getId();

    View getView();

    boolean isDestroyed();

    void destroy();

    ActionMode getActionMode();

    long getLoadingTime();

    boolean canGoBack();

    int getProgress();

    void setCallback(Function1 callback);

    Bitmap getFavicon();

    int computeHorizontalScrollOffset();

    void goBackOrForward(int progress);

    void setScrollChangeListener(Invokable4 webViewClient);

    void postVisualStateCallback(long delayMs, WebView.VisualStateCallback callback);

    /**
     * loadPage passes a null header map, so implementations must accept null here.
     */
    void loadUrl(String url, Map headers);

    void findAllAsync(String title);

    void setWebViewClient(WebViewClient webViewClient);

    void drawContent(Canvas canvas);

    SslCertificate getCertificate();

    void goForward();

    /**
     * Takes a Kotlin Function1 in place of WebView's ValueCallback; loadUrlOnly passes null for
     * it, so implementations must accept a null callback.
     */
    void evaluateJavascript(String url, Function1 onLoaded);

    void setBackgroundColor(int initialScale);

    void zoomBy(float scale);

    void onPause();

    WebView.HitTestResult getHitTestResult();

    void setDownloadListener(DownloadListener downloadListener);

    boolean pageDown(boolean overScroll);

    void stopLoading();

    void resumeTimers();

    boolean isAudioMuted();

    boolean pageUp(boolean animate);

    void stopNestedScroll();

    void reload();

    FocusNodeHref getSearchState();

    void setContextMenuListener(View.OnCreateContextMenuListener contextMenuListener);

    /**
     * Returns the app's ParcelableEntryList rather than WebView's WebBackForwardList.
     */
    ParcelableEntryList copyBackForwardList();

    boolean zoomIn();

    void setAutofillEnabled(boolean available);

    boolean getAcceptThirdPartyCookies();

    /** getAcceptThirdPartyCookies under the name SiteSettingsController asks. */
    default boolean isThirdPartyCookiesAllowed() {
        return getAcceptThirdPartyCookies();
    }

    void setAudioMuted(boolean audioMuted);

    void onResume();

    TabWebSettings getSecurityState();

    Context getContext();

    void setFindListener(WebView.FindListener findListener);

    void addJsHandler(WebViewRenderProcessClient jsHandler);

    void setChromeClient(WebChromeClient webChromeClient);

    boolean canGoForward();

    int computeVerticalScrollRange();

    void setWebViewTransport(WebView.WebViewTransport webViewTransport);

    boolean restoreState(Bundle savedState);

    int computeVerticalScrollExtent();

    /**
     * Static rather than default, so it is called as WebViewTab.loadUrlOnly(tab, url). It sends
     * the string through evaluateJavascript with no callback, so no result reaches the caller.
     */
    static void loadUrlOnly(WebViewTab instance, String url) {
        instance.evaluateJavascript(url, null);
    }

    /** loadUrl without extra headers, under the name PageNavigator calls (the start page). */
    default void loadPage(String url) {
        loadUrl(url, null);
    }

    /** The tab's settings holder under the name the toolbar icons read it by (= getSecurityState()). */
    default TabWebSettings getSettingsHolder() {
        return getSecurityState();
    }

    /** canGoBack() under the name the toolbar icons use. */
    default boolean hasBackHistory() {
        return canGoBack();
    }

    /** canGoForward() under the name the toolbar icons use. */
    default boolean hasForwardHistory() {
        return canGoForward();
    }

    /** The web view's mode under the name TabWebViewClient hands the start page (getTabSettings: a join, GUESS). */
    default WebViewMode getDisplayMode() {
        return getTabSettings();
    }
}
