/*
 * Implements a browser tab whose history runs across several separate WebView wrappers. Loading a
 * URL into a page that already has one pushes the current wrapper onto a back stack and starts a
 * fresh wrapper, so each step keeps its own WebView state. backEntries and forwardEntries hold the
 * history items, with index 0 nearest the current page; backStack and forwardStack hold live
 * wrappers for a leading part of those entries. switchToTab moves the tab-level clients, listeners
 * and settings onto the new wrapper, and it evicts wrappers beyond five by saving their state into
 * the matching entry. Back and forward first use the current WebView's own history and only then
 * cross to another wrapper; most other methods forward to currentTab.
 */
package unnamed;

import kotlinx.serialization.json.Json;

import androidx.webkit.internal.WebViewGlueCommunicator;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArrayDeque;
import jp.prideto.berrybrowser.webview.model.WebViewMode;
import androidx.webkit.ScriptHandler;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.http.SslCertificate;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.print.PrintDocumentAdapter;
import android.view.ActionMode;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.webkit.WebViewRenderProcessClient;
import android.widget.FrameLayout;

import androidx.webkit.internal.ApiFeature;
import androidx.webkit.internal.ApiHelperForQ;
import androidx.webkit.internal.WebViewRenderProcessClientAdapter;
import androidx.webkit.internal.WebViewRenderProcessClientFrameworkAdapter;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlinx.serialization.SerializationException;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public final class HistoryWebTab implements WebViewTab {
   public final int tabId;
   public final Context context;
   public final WebViewMode mode;
   /**
    * The wrapper whose view is shown and to which the forwarding methods delegate; switchToTab
    * replaces it.
    */
   public WebViewWrapper currentTab;
   /**
    * The client set at tab level, kept unwrapped; switchToTab wraps it in an
    * InterceptingWebViewClient for each new wrapper.
    */
   public WebViewClient webViewClient;
   public WebChromeClient webChromeClient;
   public DownloadListener downloadListener;
   /**
    * Passed to addMessageHandler of each wrapper that switchToTab makes current; addMessageHandler
    * replaces it and destroy clears it.
    */
   public androidx.webkit.WebViewRenderProcessClient rendererClientHolder;
   /**
    * Once true, switchToTab does nothing, so no further wrapper becomes current.
    */
   public boolean destroyed;
   public final String name;
   /**
    * Live wrappers for the most recent back entries: backStack[i] belongs to backEntries[i],
    * because both lists gain and lose items at index 0 together and wrappers are evicted only from
    * the far end.
    */
   public final ArrayDeque backStack;
   public final ArrayDeque forwardStack;
   /**
    * Back history items, nearest first; this can be longer than backStack, and an entry without a
    * wrapper is rebuilt from its saved state bundle or its URL.
    */
   public final ArrayDeque backEntries;
   public final ArrayDeque forwardEntries;
   public final FrameLayout container;
   public final long creationTime;
   /**
    * Set by openInNewTab to a weak reference to the previous wrapper plus the new one; while
    * newTab matches its second value, switchToTab skips swapTabs.
    */
   public Pair<WeakReference<WebViewTab>, WebViewWrapper> pendingHolder;
   public View.OnCreateContextMenuListener contextMenuListener;
   /**
    * Holds the value last given to setBackgroundColor, and switchToTab reapplies it to each new
    * wrapper.
    */
   public Integer rendererPriority;

    public HistoryWebTab(int id, WebViewMode mode, Context context, String name) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        long start = System.currentTimeMillis();
        this.tabId = id;
        this.context = context;
        this.mode = mode;
        this.creationTime = start;
        this.name = name;
        this.backStack = new ArrayDeque();
        this.forwardStack = new ArrayDeque();
        this.backEntries = new ArrayDeque();
        this.forwardEntries = new ArrayDeque();
        // The first wrapper's WebView is used as it comes, so its existing clients become the
        // tab-level ones that later wrappers inherit.
        this.currentTab = new WebViewWrapper(id, mode, context, name);
        this.container = new FrameLayout(context);
        WebViewClient webViewClient = this.currentTab.webView.getWebViewClient();
        Intrinsics.checkNotNullExpressionValue(webViewClient, "getWebViewClient(...)");
        this.webViewClient = webViewClient;
        this.webChromeClient = this.currentTab.webView.getWebChromeClient();
        WebViewWrapper currentTab = this.currentTab;
        androidx.webkit.WebViewRenderProcessClient settings = null;
        // Reads any renderer process client already set on the first WebView. The framework path
        // is used when the platform supports it, otherwise the WebView provider path. If the
        // feature is reported as supported but neither path supports it, the constructor throws.
        if (FeatureFlags2.isFeatureSupported("WEB_VIEW_RENDERER_CLIENT_BASIC_USAGE")) {
           NestedScrollWebView webView = currentTab.webView;
           ApiFeature feature = FeatureFlags2.rendererClientBasicUsage;
           if (feature.isSupportedByFramework()) {
              WebViewRenderProcessClient client = ApiHelperForQ.getWebViewRenderProcessClient(webView);
              if (client != null && client instanceof WebViewRenderProcessClientFrameworkAdapter) {
                 settings = ((WebViewRenderProcessClientFrameworkAdapter) client).getFrameworkRenderProcessClient();
              }
           } else {
              if (!feature.isSupportedByWebView()) {
                 throw FeatureFlags2.unsupportedOperation();
              }
              ProviderAccess.prepareWebView(webView);
              InvocationHandler rendererClient = ProviderAccess.getProvider(webView).provider.getWebViewRendererClient();
              if (rendererClient != null) {
                 // The provider gives an InvocationHandler; its delegate is the adapter that holds
                 // the compat client.
                 settings = ((WebViewRenderProcessClientAdapter) ((ReflectiveDelegateHandler) rendererClient).delegate).getWebViewRenderProcessClient();
              }
           }
        }

        this.rendererClientHolder = settings;
        // The container holds exactly one wrapper's root view at a time, and swapTabs later
        // replaces it.
        this.container.addView(this.currentTab.rootView);
        long end = System.currentTimeMillis();
    }

    /**
     * Evicts the farthest cached back wrapper. Its index also points at its own entry in
     * backEntries, because both lists share index 0 as the nearest step. The wrapper's state is
     * saved into that entry and the wrapper is destroyed. For example, with three cached wrappers
     * the one at index 2 is saved into backEntries[2]. This throws if backStack is empty, so the
     * caller must check first.
     */
    public final void saveBackTabState() {
        int index = CollectionsKt.getLastIndex(this.backStack);
        WebViewWrapper tab = (WebViewWrapper) this.backStack.removeAt(index);
        Bundle state = new Bundle();
        tab.saveState(state);
        ((CustomWebHistoryItem) this.backEntries.get(index)).state = state;
        tab.destroy();
    }

    /**
     * Mirror of saveBackTabState for the forward side: the farthest forward wrapper is saved into
     * forwardEntries at the same index and then destroyed.
     */
    public final void saveForwardTabState() {
        int index = CollectionsKt.getLastIndex(this.forwardStack);
        WebViewWrapper tab = (WebViewWrapper) this.forwardStack.removeAt(index);
        Bundle state = new Bundle();
        tab.saveState(state);
        ((CustomWebHistoryItem) this.forwardEntries.get(index)).state = state;
        tab.destroy();
    }

    @Override
    public final int getId() {
        return this.tabId;
    }

    @Override
    public final long getLoadingTime() {
        // Returns the time of construction in milliseconds, not a page load time.
        return this.creationTime;
    }

    @Override
    public final String getSelectedText() {
        return this.currentTab.getSelectedText();
    }

    @Override
    public final WebView.HitTestResult getHitTestResult() {
        return this.currentTab.getHitTestResult();
    }

    @Override
    public final int computeVerticalScrollOffset() {
        return this.currentTab.webView.computeVerticalScrollOffset();
    }

    @Override
    public final int computeHorizontalScrollOffset() {
        return this.currentTab.webView.computeHorizontalScrollOffset();
    }

    @Override
    public final int computeHorizontalScrollExtent() {
        return this.currentTab.webView.computeHorizontalScrollExtent();
    }

    @Override
    public final WebViewMode getTabSettings() {
        return this.mode;
    }

    @Override
    public final PrintDocumentAdapter createPrintAdapter(String documentName) {
        return this.currentTab.createPrintAdapter(documentName);
    }

    /**
     * Builds one flat list: back entries oldest first, then an entry made now for the current
     * page, then forward entries. The current index equals the number of back entries. With two
     * back and one forward entry, the list is [b2, b1, current, f1] with index 2.
     */
    @Override
    public final ParcelableEntryList copyBackForwardList() {
        ArrayDeque deque = this.backEntries;
        int backCount = CollectionsKt.getLastIndex(deque) + 1;
        return new CustomWebBackForwardList(ListUtils.plusAll(
              ListUtils.plusElement(ListUtils.reversed(deque), this.createHistoryEntry()),
              this.forwardEntries
        ), this.tabId, backCount);
    }

    @Override
    public final int getProgress() {
        return this.currentTab.webView.getProgress();
    }

    @Override
    public final FocusNodeHref getSearchState() {
        return this.currentTab.getSearchState();
    }

    /**
     * A page offset is valid when it lies from minus the back count up to the forward count. With
     * three back and one forward entry, offsets -3 through 1 are accepted, and 0 means the current
     * page. Only the cross-wrapper entries count here, not the current WebView's own history.
     */
    @Override
    public final boolean canGoBackOrForward(int page) {
        int minIndex = -this.backEntries.getSize();
        int maxIndex = this.forwardEntries.getSize();
        return page <= maxIndex && minIndex <= page;
    }

    @Override
    public final TabWebSettings getSecurityState() {
        return this.currentTab.settingsHolder;
    }

    @Override
    public final ActionMode getActionMode() {
        return this.currentTab.actionMode;
    }

    @Override
    public final Bitmap getFavicon() {
        return this.currentTab.webView.getFavicon();
    }

    @Override
    public final int computeVerticalScrollRange() {
        return this.currentTab.webView.computeVerticalScrollRange();
    }

    @Override
    public final int computeVerticalScrollExtent() {
        return this.currentTab.webView.computeVerticalScrollExtent();
    }

    @Override
    public final boolean isAudioMuted() {
        return this.currentTab.isAudioMuted();
    }

    @Override
    public final int getVerticalScrollRemaining() {
        return this.currentTab.webView.getVerticalScrollRemaining();
    }

    /**
     * Null URL and original URL become empty strings, while the title is passed on as it is; no
     * state bundle is attached, because the live wrapper holds the state.
     */
    public final CustomWebHistoryItem createHistoryEntry() {
        String urlString = this.getUrl();
        String url = urlString != null ? urlString : "";
        String originalUrl = this.currentTab.webView.getOriginalUrl();
        String originalUrl2 = originalUrl != null ? originalUrl : "";
        return new CustomWebHistoryItem(url, originalUrl2, this.getTitle());
    }

    @Override
    public final SslCertificate getCertificate() {
        return this.currentTab.webView.getCertificate();
    }

    @Override
    public final DownloadListener getDownloadListener() {
        return this.downloadListener;
    }

    @Override
    public final View getView() {
        return this.container;
    }

    @Override
    public final String getTitle() {
        return this.currentTab.webView.getTitle();
    }

    @Override
    public final Function1 getCallback() {
        return this.currentTab.webView.getTouchEventInterceptor();
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final String getUrl() {
        return this.currentTab.webView.getUrl();
    }

    /**
     * Replays page lifecycle callbacks for a page already shown, through whatever clients are now
     * set on the wrapper's WebView: page started, page finished, title, and then icon only when a
     * favicon exists. A null URL or title is sent as an empty string.
     */
    public static void sendPageCallbacks(WebViewWrapper tab) {
        WebView wv = tab.webView;
        WebViewClient webViewClient = wv.getWebViewClient();
        Intrinsics.checkNotNullExpressionValue(webViewClient, "getWebViewClient(...)");
        String url = wv.getUrl();
        if (url == null) {
            url = "";
        }
        webViewClient.onPageStarted(wv, url, wv.getFavicon());
        WebViewClient webViewClient2 = tab.webView.getWebViewClient();
        Intrinsics.checkNotNullExpressionValue(webViewClient2, "getWebViewClient(...)");
        String url2 = wv.getUrl();
        webViewClient2.onPageFinished(wv, url2 != null ? url2 : "");
        WebChromeClient webChromeClient = wv.getWebChromeClient();
        if (webChromeClient != null) {
            String title = wv.getTitle();
            webChromeClient.onReceivedTitle(wv, title != null ? title : "");
        }

        if (wv.getFavicon() != null) {
            WebChromeClient iconChromeClient = wv.getWebChromeClient();
            if (iconChromeClient != null) {
                iconChromeClient.onReceivedIcon(wv, wv.getFavicon());
            }
        }
    }

    @Override
    public final boolean isDestroyed() {
        return this.destroyed;
    }

    @Override
    public final boolean canGoForward() {
        // Forward is possible through the WebView's own history or through a cross-wrapper forward
        // entry; "isEmpty() ^ true" is simply "not empty".
        return this.currentTab.webView.canGoForward() || this.forwardEntries.isEmpty() ^ true;
    }

    @Override
    public final boolean canGoBack() {
        return this.currentTab.webView.canGoBack() || !this.backEntries.isEmpty();
    }

    @Override
    public final void addJsHandler(androidx.webkit.WebViewRenderProcessClient holder) {
        // Only the current wrapper gets this value, but switchToTab copies a wrapper's
        // rendererClient to each new wrapper.
        this.currentTab.rendererClient = holder;
    }

    @Override
    public final void setAudioMuted(boolean muted) {
        this.currentTab.setAudioMuted(muted);
    }

    @Override
    public final void addMessageHandler(androidx.webkit.WebViewRenderProcessClient holder) {
        this.rendererClientHolder = holder;
        this.currentTab.addMessageHandler(holder);
    }

    @Override
    public final void onResume() {
        this.currentTab.onResume();
    }

    /**
     * Writes CURRENT_STATE from the live wrapper and HISTORY as one JSON string per entry, ordered
     * as in copyBackForwardList. It writes CURRENT_INDEX as the number of back entries, plus one
     * bundle per back and forward entry, keyed by its distance from the current page.
     */
    @Override
    public final void saveState(Bundle outState) {
        Bundle outBundle = new Bundle();
        this.currentTab.saveState(outBundle);
        outState.putBundle("CURRENT_STATE", outBundle);
        AbstractList deque = this.backEntries;
        ArrayList withCurrent = ListUtils.plusElement(ListUtils.reversed(deque), this.createHistoryEntry());
        AbstractList forward = this.forwardEntries;
        ArrayList allEntries = ListUtils.plusAll(withCurrent, forward);
        Json jsonEncoder = Json.Default;
        // The list is sized to allEntries, or 10 if its size were unknown.
        ArrayList encoded = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(allEntries, 10));
        int size = allEntries.size();
        int entryIndex = 0;
        while (entryIndex < size) {
           CustomWebHistoryItem historyEntry = (CustomWebHistoryItem) allEntries.get(entryIndex);
           entryIndex++;
           encoded.add(jsonEncoder.encodeToString((KSerializer) CustomWebHistoryItem.Companion.serializer(), historyEntry));
        }

        outState.putStringArray("HISTORY", (String[]) encoded.toArray(new String[0]));
        // Back entries come before the current entry in HISTORY, so their count is the current
        // entry's index. With two back entries, HISTORY[2] is the current page.
        outState.putInt("CURRENT_INDEX", CollectionsKt.getLastIndex(deque) + 1);
        Iterator backIterator = deque.iterator();
        int index = 0;
        while (backIterator.hasNext()) {
           CustomWebHistoryItem historyEntry = (CustomWebHistoryItem) backIterator.next();
           // BACK_STATE_0 is the nearest back step. A cached wrapper gives fresh state; otherwise
           // the bundle saved at eviction is written, and that can be null.
           WebViewWrapper tab = (WebViewWrapper) ListUtils.getOrNull(index, this.backStack);
           if (tab != null) {
              Bundle bundle = new Bundle();
              tab.saveState(bundle);
              outState.putBundle("BACK_STATE_" + index, bundle);
           } else {
              outState.putBundle("BACK_STATE_" + index, historyEntry.state);
           }

           ++index;
        }

        Iterator forwardIterator = forward.iterator();
        index = 0;
        while (forwardIterator.hasNext()) {
           CustomWebHistoryItem historyEntry = (CustomWebHistoryItem) forwardIterator.next();
           // The forward side uses the same pairing by index, so FORWARD_STATE_0 is the next page
           // forward.
           WebViewWrapper tab = (WebViewWrapper) ListUtils.getOrNull(index, this.forwardStack);
           if (tab != null) {
              Bundle bundle = new Bundle();
              tab.saveState(bundle);
              outState.putBundle("FORWARD_STATE_" + index, bundle);
           } else {
              outState.putBundle("FORWARD_STATE_" + index, historyEntry.state);
           }

           ++index;
        }
    }

    @Override
    public final boolean restoreState(Bundle inState) {
       Intrinsics.checkNotNullParameter(inState, "inState");
       int forwardIndex = 0;
       Bundle currentState;
       try {
          currentState = inState.getBundle("CURRENT_STATE");
       } catch (BadParcelableException e) {
          return false;
       }

       // The entry at CURRENT_INDEX is not stored anywhere, because the restored current wrapper
       // stands for it.
       if (currentState != null && this.currentTab.restoreState(currentState)) {
          String[] history = inState.getStringArray("HISTORY");
          if (history != null) {
             ArrayList parsedHistory;
             try {
                Json jsonDecoder = Json.Default;
                parsedHistory = new ArrayList<>(history.length);
                for (String entryJson : history) {
                   parsedHistory.add((CustomWebHistoryItem) jsonDecoder.decodeFromString(
                         (KSerializer) CustomWebHistoryItem.Companion.serializer(), entryJson));
                }
             } catch (SerializationException e) {
                return false;
             }

             if (!parsedHistory.isEmpty()) {
                // A missing CURRENT_INDEX reads as 0, which puts every other entry on the forward
                // side.
                int currentIndex = inState.getInt("CURRENT_INDEX");
                if (currentIndex >= 0 && currentIndex <= CollectionsKt.getLastIndex(parsedHistory)) {
                   this.backEntries.clear();
                   // The first currentIndex items are reversed so that index 0 is the nearest back
                   // step. With five items and index 2, backEntries becomes [h1, h0].
                   this.backEntries.addAll(ListUtils.asReversed(
                         ListUtils.take(parsedHistory, currentIndex)
                   ));
                   this.forwardEntries.clear();
                   // Counts the items after the current one. In the same example, 4 - 2 = 2, so
                   // forwardEntries becomes [h3, h4], nearest first.
                   int forwardCount = CollectionsKt.getLastIndex(parsedHistory) - currentIndex;
                   if (forwardCount < 0) {
                      String message = "Requested element count " + forwardCount + " is less than zero.";
                      throw new IllegalArgumentException(message.toString());
                   }

                   // The entries after the current one become the forward history.
                   List forwardItems;
                   if (forwardCount == 0) {
                      forwardItems = CollectionsKt.emptyList();
                   } else {
                      int size = parsedHistory.size();
                      if (forwardCount >= size) {
                         forwardItems = ListUtils.toList(parsedHistory);
                      } else if (forwardCount == 1) {
                         forwardItems = CollectionsKt.listOf(ListUtils.last(parsedHistory));
                      } else {
                         ArrayList lastItems = new ArrayList<>(forwardCount);
                         for (int i = size - forwardCount; i < size; i++) {
                            lastItems.add(parsedHistory.get(i));
                         }
                         forwardItems = lastItems;
                      }
                   }

                   this.forwardEntries.addAll(forwardItems);
                   // Cached wrappers belong to the old history, so they are destroyed; the new
                   // entries then start with no live wrappers.
                   Iterator backTabs = this.backStack.iterator();
                   while (backTabs.hasNext()) {
                      ((WebViewWrapper) backTabs.next()).destroy();
                   }

                   this.backStack.clear();
                   Iterator forwardTabs = this.forwardStack.iterator();
                   while (forwardTabs.hasNext()) {
                      ((WebViewWrapper) forwardTabs.next()).destroy();
                   }

                   this.forwardStack.clear();
                   Iterator entries = this.backEntries.iterator();
                   int backIndex = 0;
                   while (entries.hasNext()) {
                      CustomWebHistoryItem entry = (CustomWebHistoryItem) entries.next();
                      Bundle bundle = null;
                      try {
                         // A missing or unreadable bundle leaves the entry's state null, so
                         // navigating to it later loads its URL instead.
                         bundle = inState.getBundle("BACK_STATE_" + backIndex);
                      } catch (BadParcelableException e) {
                      }

                      entry.state = bundle;
                      backIndex++;
                   }

                   entries = this.forwardEntries.iterator();
                   while (entries.hasNext()) {
                      CustomWebHistoryItem entry = (CustomWebHistoryItem) entries.next();
                      Bundle bundle = null;
                      try {
                         bundle = inState.getBundle("FORWARD_STATE_" + forwardIndex);
                      } catch (BadParcelableException e) {
                      }

                      entry.state = bundle;
                      forwardIndex++;
                   }

                   return true;
                }
             }
          }
       }

       return false;
    }

    @Override
    public final boolean getAcceptThirdPartyCookies() {
        return this.currentTab.getAcceptThirdPartyCookies();
    }

    @Override
    public final boolean zoomOut() {
        return this.currentTab.webView.zoomOut();
    }

    @Override
    public final boolean zoomIn() {
        return this.currentTab.webView.zoomIn();
    }

    @Override
    public final boolean pageUp(boolean value) {
        return this.currentTab.webView.pageUp(value);
    }

    @Override
    public final boolean pageDown(boolean value) {
        return this.currentTab.webView.pageDown(value);
    }

    @Override
    public final void destroy() {
        // Swaps the tab-level client for a plain WebViewClient and clears the other listeners, so
        // a later switch would not pass the old ones on; the entries themselves are kept.
        this.destroyed = true;
        this.webViewClient = new WebViewClient();
        this.webChromeClient = null;
        this.rendererClientHolder = null;
        this.setDownloadListener(null);
        this.currentTab.destroy();
        Iterator tabs = this.backStack.iterator();
        while (tabs.hasNext()) {
           ((WebViewWrapper) tabs.next()).destroy();
        }

        this.backStack.clear();
        tabs = this.forwardStack.iterator();
        while (tabs.hasNext()) {
           ((WebViewWrapper) tabs.next()).destroy();
        }

        this.forwardStack.clear();
    }

    @Override
    public final void clearHistory() {
       // Clears the cross-wrapper history and its cached wrappers first, then the current
       // WebView's own history, so neither canGoBack nor canGoForward stays true.
       this.backEntries.clear();
       this.forwardEntries.clear();
       Iterator tabs = this.backStack.iterator();
       while (tabs.hasNext()) {
          ((WebViewWrapper) tabs.next()).destroy();
       }

       this.backStack.clear();
       tabs = this.forwardStack.iterator();
       while (tabs.hasNext()) {
          ((WebViewWrapper) tabs.next()).destroy();
       }

       this.forwardStack.clear();
       this.currentTab.clearHistory();
    }

    /**
     * Steps within the current WebView's own history while it can; only once that runs out does it
     * move to the previous wrapper or entry.
     */
    @Override
    public final void goBack() {
       if (this.currentTab.webView.canGoBack()) {
          this.currentTab.goBack();
       } else {
          this.goBackInStack();
       }

    }

    @Override
    public final void goForward() {
       if (this.currentTab.webView.canGoForward()) {
          this.currentTab.goForward();
       } else {
          this.goForwardInStack();
       }

    }

    @Override
    public final void stopRefreshing() {
        this.currentTab.stopRefreshing();
    }

    @Override
    public final void pauseTimers() {
        this.currentTab.pauseTimers();
    }

    @Override
    public final void postVisualStateCallback(long scrollY, WebView.VisualStateCallback callback) {
        this.currentTab.postVisualStateCallback(scrollY, callback);
    }

    @Override
    public final void scrollBy(int x, int y) {
        this.currentTab.scrollBy(x, y);
    }

    /**
     * The first load goes into the empty current wrapper. Once the wrapper has a URL, each further
     * load starts a new wrapper through openInNewTab, which adds a back entry.
     */
    @Override
    public final void loadUrl(String url, Map headers) {
        Intrinsics.checkNotNullParameter(url, "url");
        if (this.currentTab.webView.getUrl() != null) {
           this.openInNewTab(url, headers);
        } else {
           this.currentTab.loadUrl(url, headers);
        }

    }

    /**
     * Always returns null once the script argument passes its null check.
     */
    @Override
    public final ScriptHandler findResource(String script, Set flags) {
        Intrinsics.checkNotNullParameter(script, "script");
        return null;
    }

    @Override
    public final void evaluateJavascript(String script, Function1 callback) {
        Intrinsics.checkNotNullParameter(script, "script");
        this.currentTab.evaluateJavascript(script, callback);
    }

    @Override
    public final void stopNestedScroll() {
        this.currentTab.stopNestedScroll();
    }

    @Override
    public final void stopLoading() {
        this.currentTab.stopLoading();
    }

    @Override
    public final void onPause() {
        this.currentTab.onPause();
    }

    @Override
    public final void reload() {
        this.currentTab.reload();
    }

    @Override
    public final void clearMatches() {
        this.currentTab.clearMatches();
    }

    @Override
    public final void drawContent(Canvas canvas) {
        this.currentTab.webView.draw(canvas);
    }

    @Override
    public final void findAllAsync(String find) {
        Intrinsics.checkNotNullParameter(find, "find");
        this.currentTab.findAllAsync(find);
    }

    @Override
    public final void resumeTimers() {
        this.currentTab.resumeTimers();
    }

    @Override
    public final void clearCache(boolean enabled) {
        this.currentTab.clearCache(enabled);
    }

    /**
     * The listener is stored at tab level so switchToTab can move it to each new wrapper.
     */
    @Override
    public final void setDownloadListener(DownloadListener listener) {
        this.downloadListener = listener;
        this.currentTab.setDownloadListener(listener);
    }

    /**
     * Pushes the current page as the nearest back entry and its wrapper as the nearest cached back
     * wrapper. Any forward history is discarded and its wrappers destroyed. The new wrapper is
     * made current before loadUrl, so its clients and settings are already in place when the load
     * starts.
     */
    public final void openInNewTab(String url, Map headers) {
        CustomWebHistoryItem currentEntry = this.createHistoryEntry();
        this.backEntries.add(0, currentEntry);
        this.forwardEntries.clear();
        this.backStack.add(0, this.currentTab);
        Iterator tabs = this.forwardStack.iterator();
        while (tabs.hasNext()) {
           ((WebViewWrapper) tabs.next()).destroy();
        }

        this.forwardStack.clear();
        WebViewWrapper newTab = new WebViewWrapper(this.tabId, this.mode, this.context, this.name);
        WeakReference weakRef = new WeakReference<>(this.currentTab);
        // Recorded before switchToTab so that call sees newTab as pending and does not swap the
        // container's view.
        this.pendingHolder = new Pair<>(weakRef, newTab);
        this.switchToTab(newTab);
        newTab.loadUrl(url, headers);
    }

    /**
     * Makes newTab current: it attaches the tab-level clients and listeners to newTab and detaches
     * them from the old wrapper, copies per-view options and WebSettings across, and trims the
     * cache of wrappers. It does nothing after destroy or when newTab is already current.
     */
    public final void switchToTab(WebViewWrapper newTab) {
        if (!this.destroyed && !newTab.equals(this.currentTab)) {
           WebViewClient newClient = new InterceptingWebViewClient(this, this.webViewClient);
           newTab.webView.setWebViewClient(newClient);
           // Despite the name, this is newTab's settings holder; the settings below are copied
           // from the old current wrapper into it.
           TabWebSettings oldHolder = newTab.settingsHolder;
           newTab.setChromeClient(this.webChromeClient);
           newTab.addMessageHandler(this.rendererClientHolder);
           newTab.setDownloadListener(this.downloadListener);
           WebViewClient detachedClient = new WebViewClient();
           // The old wrapper gets a plain client and loses its listeners, so a page still running
           // there does not reach the tab's callbacks.
           this.currentTab.webView.setWebViewClient(detachedClient);
           this.currentTab.setChromeClient(null);
           this.currentTab.addMessageHandler(null);
           this.currentTab.setDownloadListener(null);
           newTab.setAcceptThirdPartyCookies(this.currentTab.getAcceptThirdPartyCookies());
           boolean wasDrawingCacheEnabled = this.currentTab.container.refreshEnabled;
           newTab.container.refreshEnabled = wasDrawingCacheEnabled;
           newTab.setCallback(this.currentTab.webView.getTouchEventInterceptor());
           newTab.setScrollChangeListener(this.currentTab.webView.getScrollChangeListener());
           newTab.rendererClient = this.currentTab.rendererClient;
           newTab.setVerticalScrollBarEnabled(this.currentTab.webView.isVerticalScrollBarEnabled());
           newTab.setAutofillEnabled(this.currentTab.webView.isImportantForAutofill());
           newTab.setAudioMuted(this.currentTab.isAudioMuted());
           this.currentTab.setCallback(null);
           this.currentTab.setScrollChangeListener(null);
           this.currentTab.setFindListener(null);
           this.currentTab.clearMatches();
           newTab.setContextMenuListener(this.contextMenuListener);
           this.currentTab.setContextMenuListener(null);
           Integer priority = this.rendererPriority;
           if (priority != null) {
              newTab.setBackgroundColor(priority.intValue());
           }

           String userAgent = oldHolder.getUserAgent();
           WebSettings oldSettings = (WebSettings) oldHolder.settings;
           // The user agent is written only when it differs.
           if (!userAgent.equals(this.currentTab.settingsHolder.getUserAgent())) {
              oldHolder.setUserAgent(this.currentTab.settingsHolder.getUserAgent());
           }

           oldSettings.setLoadsImagesAutomatically(((WebSettings) this.currentTab.settingsHolder.settings).getLoadsImagesAutomatically());
           oldHolder.setJavaScriptEnabled(((WebSettings) this.currentTab.settingsHolder.settings).getJavaScriptEnabled());
           oldSettings.setJavaScriptCanOpenWindowsAutomatically(((WebSettings) this.currentTab.settingsHolder.settings).getJavaScriptCanOpenWindowsAutomatically());
           oldSettings.setMixedContentMode(((WebSettings) this.currentTab.settingsHolder.settings).getMixedContentMode());
           oldSettings.setDisabledActionModeMenuItems(((WebSettings) this.currentTab.settingsHolder.settings).getDisabledActionModeMenuItems());
           oldHolder.geolocationEnabled = this.currentTab.settingsHolder.geolocationEnabled;
           // The geolocation flag is kept on the holder and is also applied to the WebSettings.
           oldSettings.setGeolocationEnabled(oldHolder.geolocationEnabled);
           oldSettings.setSafeBrowsingEnabled(((WebSettings) this.currentTab.settingsHolder.settings).getSafeBrowsingEnabled());
           oldSettings.setMediaPlaybackRequiresUserGesture(((WebSettings) this.currentTab.settingsHolder.settings).getMediaPlaybackRequiresUserGesture());
           oldSettings.setSupportMultipleWindows(((WebSettings) this.currentTab.settingsHolder.settings).supportMultipleWindows());
           int minFontSize = ((WebSettings) this.currentTab.settingsHolder.settings).getMinimumFontSize();
           oldSettings.setMinimumFontSize(minFontSize);
           // Both font size minimums get the old wrapper's minimum font size.
           oldSettings.setMinimumLogicalFontSize(minFontSize);
           boolean algorithmicDarkening;
           // Darkening is read from the old settings and written to the new ones only when the
           // feature is reported as supported. If that report is true but the WebView lacks
           // support, either step throws.
           if (!FeatureFlags2.isFeatureSupported("ALGORITHMIC_DARKENING")) {
              algorithmicDarkening = false;
           } else {
              WebSettings currentSettings = (WebSettings) this.currentTab.settingsHolder.settings;
              if (!FeatureFlags2.ALGORITHMIC_DARKENING.isSupportedByWebView()) {
                 throw FeatureFlags2.unsupportedOperation();
              }

              algorithmicDarkening = WebViewGlueCommunicator.getCompatConverter().convertSettings(currentSettings).isAlgorithmicDarkeningAllowed();
           }

           if (FeatureFlags2.isFeatureSupported("ALGORITHMIC_DARKENING")) {
              if (!FeatureFlags2.ALGORITHMIC_DARKENING.isSupportedByWebView()) {
                 throw FeatureFlags2.unsupportedOperation();
              }

              WebViewGlueCommunicator.getCompatConverter().convertSettings(oldSettings).setAlgorithmicDarkeningAllowed(algorithmicDarkening);
           }

           oldHolder.setTextZoom(this.currentTab.settingsHolder.getTextZoom());
           Pair<WeakReference<WebViewTab>, WebViewWrapper> pending = this.pendingHolder;
           WebViewWrapper tab;
           if (pending != null) {
              tab = pending.getSecond();
           } else {
              tab = null;
           }

           // When newTab is the wrapper openInNewTab recorded, the container keeps the old view
           // and pendingHolder stays set. For any other wrapper the pending pair is dropped and
           // the views are swapped now.
           if (!Intrinsics.areEqual(tab, newTab)) {
              this.pendingHolder = null;
              this.swapTabs(this.currentTab, newTab);
           }

           // This timestamp is what eviction compares, so the wrapper just shown counts as the
           // most recently active one.
           newTab.lastInteractedAt = TimeMarks.markNow();
           this.currentTab = newTab;
           // At most five cached tabs are kept; the least recently active one at either end is saved and destroyed.
           int overflow = this.backStack.size() + this.forwardStack.size() - 5;
           if (overflow > 0) {
              int removed = 0;
              int removedBack = 0;

              // removed counts back evictions and removedBack counts forward evictions; the loop
              // ends once their sum covers the overflow.
              while (removed + removedBack < overflow) {
                 long backTabTimeStamp;
                 if (!this.backStack.isEmpty() && !this.forwardStack.isEmpty()) {
                    ArrayDeque deque = this.backStack;
                    if (deque.isEmpty()) {
                       throw new NoSuchElementException("ArrayDeque is empty.");
                    }

                    WebViewWrapper oldestTab = (WebViewWrapper) deque.last();
                    backTabTimeStamp = oldestTab.lastInteractedAt;
                    deque = this.forwardStack;
                    if (deque.isEmpty()) {
                       throw new NoSuchElementException("ArrayDeque is empty.");
                    }

                    oldestTab = (WebViewWrapper) deque.last();
                    // The side whose far-end wrapper has the older lastInteractedAt is evicted. On a
                    // tie the forward wrapper goes.
                    if (TimeMarks.compare(backTabTimeStamp, oldestTab.lastInteractedAt) < 0) {
                       this.saveBackTabState();
                       ++removed;
                       continue;
                    }

                    this.saveForwardTabState();
                 } else {
                    // With only one side non-empty, its farthest wrapper is evicted without
                    // comparing timestamps.
                    if (!this.backStack.isEmpty()) {
                       this.saveBackTabState();
                       ++removed;
                       continue;
                    }

                    if (this.forwardStack.isEmpty()) {
                       return;
                    }

                    this.saveForwardTabState();
                 }

                 ++removedBack;
              }
           }

        }
    }

    @Override
    public final void zoomBy(float zoomScale) {
        this.currentTab.zoomBy(zoomScale);
    }

    @Override
    public final void flingScroll(int width, int height) {
        this.currentTab.flingScroll(width, height);
    }

    @Override
    public final void setAutofillEnabled(boolean available) {
        this.currentTab.setAutofillEnabled(available);
    }

    @Override
    public final void setAcceptThirdPartyCookies(boolean save) {
        this.currentTab.setAcceptThirdPartyCookies(save);
    }

    @Override
    public final void setBackgroundColor(int scale) {
        // The color is stored so switchToTab can reapply it, because each new wrapper starts
        // without it.
        this.rendererPriority = scale;
        this.currentTab.setBackgroundColor(scale);
    }

    @Override
    public final void setRefreshEnabled(boolean enabled) {
        // Applies only to the current wrapper's container; switchToTab copies the flag to the next
        // wrapper.
        this.currentTab.container.refreshEnabled = enabled;
    }

    /**
     * Moves only across wrappers and entries, not within a WebView's own history, one step per
     * unit. Steps beyond the available entries return at once, so an oversized increment stops at
     * the end of the history.
     */
    @Override
    public final void goBackOrForward(int increment) {
        int i;
        if (increment < 0) {
           for(i = 0; i < -increment; ++i) {
              this.goBackInStack();
           }
        } else if (increment > 0) {
           for(i = 0; i < increment; ++i) {
              this.goForwardInStack();
           }
        }

    }

    @Override
    public final void setCallback(Function1 callback) {
        this.currentTab.setCallback(callback);
    }

    @Override
    public final void setVerticalScrollBarEnabled(boolean enabled) {
        this.currentTab.setVerticalScrollBarEnabled(enabled);
    }

    @Override
    public final void setFindListener(WebView.FindListener listener) {
        this.currentTab.setFindListener(listener);
    }

    @Override
    public final void setScrollChangeListener(Invokable4 client) {
        this.currentTab.setScrollChangeListener(client);
    }

    @Override
    public final void setWebViewClient(WebViewClient client) {
        this.webViewClient = client;
        // The raw client is kept for future wrappers; only the current WebView gets it wrapped in
        // an InterceptingWebViewClient.
        this.currentTab.webView.setWebViewClient(new InterceptingWebViewClient(this, client));
    }

    @Override
    public final void setChromeClient(WebChromeClient client) {
        this.webChromeClient = client;
        this.currentTab.setChromeClient(client);
    }

    @Override
    public final void setWebViewTransport(WebView.WebViewTransport transport) {
        transport.setWebView(this.currentTab.webView);
    }

    @Override
    public final void findNext(boolean attached) {
        this.currentTab.findNext(attached);
    }

    @Override
    public final void setContextMenuListener(View.OnCreateContextMenuListener listener) {
        this.contextMenuListener = listener;
        this.currentTab.setContextMenuListener(listener);
    }

    /**
     * Pauses the outgoing tab unless it is destroyed. It replaces the container's child only when
     * the incoming view has no parent, so a view that is already attached is left where it is. The
     * incoming tab is always resumed.
     */
    public final void swapTabs(WebViewTab from, WebViewTab to) {
        if (from != null && !from.isDestroyed()) {
           from.onPause();
           from.pauseTimers();
           from.stopNestedScroll();
        }

        if (to.getView().getParent() == null) {
           ViewGroup container = this.container;
           container.removeAllViews();
           container.addView(to.getView());
        }

        to.onResume();
        to.resumeTimers();
    }

    /**
     * Pops the nearest back entry and returns at once if there is none. The current page becomes
     * the nearest forward entry, and its wrapper becomes the nearest cached forward wrapper, which
     * keeps the two lists aligned by index.
     */
    public final void goBackInStack() {
        CustomWebHistoryItem historyEntry = (CustomWebHistoryItem) this.backEntries.removeFirstOrNull();
        if (historyEntry == null) {
           return;
        }

        this.forwardEntries.add(0, this.createHistoryEntry());
        WebViewWrapper backTab = (WebViewWrapper) this.backStack.removeFirstOrNull();
        // The current wrapper is pushed before switchToTab, so eviction in that call counts it
        // among the cached wrappers.
        this.forwardStack.add(0, this.currentTab);
        if (backTab != null) {
           this.switchToTab(backTab);
           // A cached tab still holds its page, so only the callbacks are replayed.
           historyEntry = null;
        } else {
           // With no cached wrapper left for this entry, a fresh one is made current and filled
           // below from the saved state or the URL.
           WebViewWrapper newTab = new WebViewWrapper(this.tabId, this.mode, this.context, this.name);
           this.switchToTab(newTab);
        }

        if (historyEntry == null) {
           sendPageCallbacks(this.currentTab);
           return;
        }

        // A saved bundle restores the page, with its own WebView history; without one, only the
        // URL is loaded.
        Bundle entryState = historyEntry.state;
        if (entryState != null) {
           this.currentTab.restoreState(entryState);
        } else {
           this.currentTab.loadUrl(historyEntry.url, null);
        }

        // The bundle is dropped once used, since the live wrapper now holds that state and
        // saveState reads it from the wrapper.
        historyEntry.state = null;
    }

    /**
     * Mirror of goBackInStack: pops the nearest forward entry, pushes the current page and wrapper
     * onto the back side, then shows the cached forward wrapper or rebuilds one.
     */
    public final void goForwardInStack() {
        CustomWebHistoryItem currentEntry = (CustomWebHistoryItem) this.forwardEntries.removeFirstOrNull();
        if (currentEntry == null) {
           return;
        }

        this.backEntries.add(0, this.createHistoryEntry());
        WebViewWrapper backTab = (WebViewWrapper) this.forwardStack.removeFirstOrNull();
        this.backStack.add(0, this.currentTab);
        if (backTab != null) {
           this.switchToTab(backTab);
           // A cached tab still holds its page, so only the callbacks are replayed.
           currentEntry = null;
        } else {
           WebViewWrapper newTab = new WebViewWrapper(this.tabId, this.mode, this.context, this.name);
           this.switchToTab(newTab);
        }

        if (currentEntry == null) {
           sendPageCallbacks(this.currentTab);
           return;
        }

        // As on the back side, a saved bundle is restored if present, otherwise the entry's URL is
        // loaded, and the bundle is then cleared.
        Bundle entryState = currentEntry.state;
        if (entryState != null) {
           this.currentTab.restoreState(entryState);
        } else {
           this.currentTab.loadUrl(currentEntry.url, null);
        }

        currentEntry.state = null;
    }
}
