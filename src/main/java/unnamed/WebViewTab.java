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

/**
 * Operations a browser tab exposes over its web content, so callers can drive a tab through this
 * interface.
 */
public interface WebViewTab {
    void setAttached(boolean attached);

    String getTitle();

    String getUrl();

    int getWidthPx();

    void setDrawingCacheEnabled(boolean drawingCacheEnabled);

    void pauseTimers();

    void stopLoading();

    String getOriginalUrl2();

    void onRestart();

    void scrollTo(int x, int y);

    void setDimensions(int w, int h);

    void clearHistory();

    ScriptHandler findResource(String entry, Set resourceTypes);

    void saveState(Bundle outState);

    void pageUp();

    void setSaveFormData(boolean saveFormData);

    int getScrollX();

    boolean isPageVisible(int index);

    PrintDocumentAdapter createPrintAdapter(String documentName);

    void setHorizontalScrollBarEnabled(boolean horizontalScrollBarEnabled);

    WebViewMode getTabSettings();

    void setFocusable(boolean focusable);

    int getScrollBarStyle();

    boolean canGoForward();

    DownloadListener getDownloadListener();

    Function1 getCallback();

    void addMessageHandler(WebViewRenderProcessClient messageHandler);

    int getId();

    View getView();

    boolean isDestroyed();

    void destroy();

    ActionMode startActionMode();

    long getLoadingTime();

    boolean isActive();

    int getProgress();

    void setCallback(Function1 callback);

    Bitmap getFavicon();

    int getContentHeight();

    void setProgress(int progress);

    void setTabViewClient(Invokable4 webViewClient);

    void scheduleTask(long delayMs, WebView.VisualStateCallback callback);

    void loadUrlWithHeaders(String url, Map headers);

    void addHistoryItem(String title);

    void setWebViewClient(WebViewClient webViewClient);

    void drawContent(Canvas canvas);

    SslCertificate getCertificate();

    void resumeTimers();

    /**
     * onLoaded may be null; loadUrlOnly passes null when the caller needs no notification.
     */
    void loadUrlWithCallback(String url, Function1 onLoaded);

    void setInitialScale(int initialScale);

    void setZoomScale(float scale);

    void goForward();

    WebView.HitTestResult getHitTestResult2();

    void setDownloadListener(DownloadListener downloadListener);

    boolean setOverScroll(boolean overScroll);

    void goBack();

    void clearFormData();

    boolean isAudioMuted();

    boolean zoomOut(boolean animate);

    void reload();

    void clearMatches();

    FocusNodeHref getSearchState();

    void setContextMenuListener(View.OnCreateContextMenuListener contextMenuListener);

    ParcelableEntryList getSettingsManager();

    boolean canZoomIn();

    void setNetworkAvailable(boolean available);

    boolean canGoBack();

    void setAudioMuted(boolean audioMuted);

    void clearCache();

    TabWebSettings getSecurityState();

    Context getContext();

    void setFindListener(WebView.FindListener findListener);

    void addJsHandler(WebViewRenderProcessClient jsHandler);

    void setChromeClient(WebChromeClient webChromeClient);

    boolean isDrawing();

    int getOverScrollMode();

    void setWebViewTransport(WebView.WebViewTransport webViewTransport);

    boolean restoreState(Bundle savedState);

    int getPageCount();

    /**
     * Convenience for loading a URL without a completion callback.
     */
    static void loadUrlOnly(WebViewTab instance, String url) {
        instance.loadUrlWithCallback(url, null);
    }
}
